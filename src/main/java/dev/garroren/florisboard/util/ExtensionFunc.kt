package dev.garroren.florisboard.util

fun Int.isEven(): Boolean = this % 2 == 0
