/*
 * Room access interface for suggestion words; it declares no queries.
 */
package dev.garroren.florisboard.banglakeyboard.room

import androidx.room.Dao

@Dao
interface SuggestionDAO
