/*
 * Callback contract through which a caller is handed a chosen image filter, which may be null.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import com.zomato.photofilters.imageprocessors.Filter

interface FilterInterface {
    fun applyFilter(filter: Filter?)
}
