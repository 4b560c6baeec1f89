/*
 * Gives every subclass activity a database-operations handle, fetched in onCreate. The field stays
 * null until super.onCreate has run, so subclasses must call it before using the field.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import dev.garroren.florisboard.banglakeyboard.database.DBOperationsSingleton

open class BaseActivity : AppCompatActivity() {
    var dbOperationsSingleton: DBOperationsSingleton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbOperationsSingleton = DBOperationsSingleton.getInstance(this)
    }
}
