/*
 * Runs read-only queries through DBManagers and leaves the rows in two public lists. The lists are
 * refilled on each call, not replaced, so callers read them after the call returns and any held
 * reference sees the new rows. Every query method opens the database first.
 */
package dev.garroren.florisboard.banglakeyboard.database

import android.content.Context
import dev.garroren.florisboard.banglakeyboard.model.CategoryModel

/**
 * Reads the text-status categories and their statuses from whatsapp_status.sqlite, which
 * DBManagers.createDataBase() copies from the assets at start.
 */
class DBOperationsSingleton(context: Context) {
    private val appContext: Context = context.applicationContext
    private val dbManagers = DBManagers(appContext)

    /** Category names in table order; categoryDetail stays empty. */
    val categoryList = ArrayList<CategoryModel>()

    /** The statuses of the category last passed to getStatusDetail. */
    val statusDetail = ArrayList<CategoryModel>()

    fun getCategoryNames() {
        dbManagers.open()
        val cursor = dbManagers.getCursor("SELECT name FROM categories ORDER BY id")
        categoryList.clear()
        // use closes the cursor after the rows are read, and an empty table leaves the list empty.
        cursor.use { while (it.moveToNext()) categoryList.add(CategoryModel(it.getString(0), "")) }
    }

    fun getStatusDetail(categoryName: String) {
        dbManagers.open()
        // getCursor passes no arguments, so the name goes in through the opened database itself.
        val cursor = DBManagers.db.rawQuery(
            "SELECT s.status FROM statuses s JOIN categories c ON c.id = s.category_id " +
                "WHERE c.name = ? ORDER BY s.id", arrayOf(categoryName)
        )
        statusDetail.clear()
        // A category with no statuses, or an unknown name, leaves the list empty. Every row
        // carries the queried name.
        cursor.use { while (it.moveToNext()) statusDetail.add(CategoryModel(categoryName, it.getString(0))) }
    }

    companion object {
        private var instance: DBOperationsSingleton? = null

        /** One instance per application. */
        @JvmStatic
        fun getInstance(context: Context): DBOperationsSingleton {
            val app = context.applicationContext
            // An instance made for a different application context is replaced rather than reused.
            return instance?.takeIf { it.appContext === app }
                ?: DBOperationsSingleton(app).also { instance = it }
        }
    }
}
