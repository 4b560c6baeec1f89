/*
 * Opens SuggestionDatabase from its packaged asset and reads each word table ordered by descending
 * usage. The expected lists therefore follow the asset's ranking, with the most used word first.
 */
package dev.garroren.florisboard.banglakeyboard.room

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestionDatabaseTest {

    @Test
    fun opensFromTheAssetAndReadsItsWords() {
        val database = SuggestionDatabase.getSuggestionDatabase(RuntimeEnvironment.getApplication())

        // Reads column 0 row by row until moveToNext returns false, and use closes the cursor
        // afterwards.
        fun words(table: String) = database.query("SELECT word FROM $table ORDER BY usage DESC", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }

        assertEquals(listOf("আমি", "তুমি", "বাংলা", "ভালো", "বাসা"), words("Bangla_words"))
        assertEquals(listOf("hello", "how", "are", "you", "keyboard"), words("English_words"))
    }
}
