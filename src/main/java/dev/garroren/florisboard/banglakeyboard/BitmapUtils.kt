/*
 * Decodes an asset twice: first for its bounds only, then with a power-of-two sample size.
 */
package dev.garroren.florisboard.banglakeyboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtils {
    /** Decodes an asset image, sampled down to about [width] x [height]. */
    @JvmStatic
    fun getBitmapFromAssets(context: Context, fileName: String, width: Int, height: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.assets.open(fileName).use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // Doubles while one more halving still meets both targets: 1600x1200 asked at 400x300
        // stops at 4 (400x300), since 8 would give 200 wide.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return context.assets.open(fileName).use { BitmapFactory.decodeStream(it, null, options) }
    }
}
