/*
 * Room row of the English_words table; the constructor lists word before id, but columns match by
 * name.
 */
package dev.garroren.florisboard.banglakeyboard.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "English_words")
data class EnglishSuggestionEntity(
    @ColumnInfo(name ="word") val word: String,
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "usage") val usage: Int,
)
