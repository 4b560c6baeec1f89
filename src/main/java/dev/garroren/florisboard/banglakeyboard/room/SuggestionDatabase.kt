/*
 * Provides one process-wide Room database named All_Words that covers five word tables. It is
 * built on first use from the bundled all_words.db asset and reached through suggestionDao. The
 * instance is cached in a volatile field so that later calls skip the lock.
 */
package dev.garroren.florisboard.banglakeyboard.room

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BanglaSuggestionEntity::class,
                     EnglishSuggestionEntity::class,
                     ArmenianSuggestionEntity::class,
                     RussianSuggestionEntity::class,
                     CustomWordsEntity::class], version = 1, exportSchema = false)
abstract class SuggestionDatabase : RoomDatabase() {

    abstract fun suggestionDao(): SuggestionDAO

    companion object {
        @Volatile
        private var INSTANCE: SuggestionDatabase? = null

        fun getSuggestionDatabase(context: Context): SuggestionDatabase {
            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries lets DAO calls run on the UI thread, and
                // fallbackToDestructiveMigration discards existing data on a version change
                // instead of migrating it.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SuggestionDatabase::class.java,
                    "All_Words"
                )
                    .createFromAsset("all_words.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
