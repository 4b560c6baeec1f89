/*
 * The host receives a row's position plus its path, or the File to delete.
 */
package dev.garroren.florisboard.banglakeyboard.activities

import java.io.File

/** Row actions of the saved-images grid. */
interface ImageClicked {
    fun onItemClicked(position: Int, path: String)
    fun onDeleteClick(position: Int, path: File)
}
