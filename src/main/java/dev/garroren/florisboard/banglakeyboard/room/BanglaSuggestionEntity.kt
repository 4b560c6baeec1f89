package dev.garroren.florisboard.banglakeyboard.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table and column names must match the all_words.db asset.
 */
@Entity(tableName = "Bangla_words")
data class BanglaSuggestionEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name ="word") val word: String,
    @ColumnInfo(name = "usage") val usage: Int,
)
