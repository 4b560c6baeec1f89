package dev.garroren.florisboard.banglakeyboard.helper

/** A saved image file: its absolute path and file name. */
class ModelSaveImages(val path: String, val name: String)
