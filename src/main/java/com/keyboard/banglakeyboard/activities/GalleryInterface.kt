/*
 * One callback, openGallary, through which a screen starts picking a picture.
 */
package com.keyboard.banglakeyboard.activities

/** Implemented by screens that let the user pick a picture from the gallery. */
interface GalleryInterface {
    fun openGallary()
}
