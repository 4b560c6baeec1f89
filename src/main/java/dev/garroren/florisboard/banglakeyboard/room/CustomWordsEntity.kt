/*
 * Room row of the Custom_words table holding a word and its usage value, keyed by id.
 */
package dev.garroren.florisboard.banglakeyboard.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Custom_words")
data class CustomWordsEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name ="word") val word: String,
    @ColumnInfo(name = "usage") val usage: Int,
)
