package dev.garroren.florisboard.banglakeyboard.helper

import android.graphics.Bitmap
import com.zomato.photofilters.imageprocessors.Filter

/** One entry of the filter list; a null [filter] stands for the unfiltered image. */
class FilterModel(val filter: Filter?, val bitmap: Bitmap?, val name: String)
