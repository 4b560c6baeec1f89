// Stand-in for the Zomato photo-filters library (not served): a named filter that changes the
// bitmap's pixels in pure Java (brightness, contrast, saturation and a colour overlay) instead
// of the library's native image processor.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;

public class Filter {
    private final String name;
    private final int brightness;
    private final float contrast;
    private final float saturation;
    private final int overlay;
    private final float overlayAlpha;

    public Filter(String name, int brightness, float contrast, float saturation, int overlay, float overlayAlpha) {
        this.name = name;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.overlay = overlay;
        this.overlayAlpha = overlayAlpha;
    }

    public String getName() {
        return name;
    }

    /** Changes the pixels of the (mutable) bitmap in place and returns it. */
    public Bitmap processFilter(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float r = Color.red(p), g = Color.green(p), b = Color.blue(p);
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            r = grey + (r - grey) * saturation;
            g = grey + (g - grey) * saturation;
            b = grey + (b - grey) * saturation;
            r = (r - 128) * contrast + 128 + brightness;
            g = (g - 128) * contrast + 128 + brightness;
            b = (b - 128) * contrast + 128 + brightness;
            r += (Color.red(overlay) - r) * overlayAlpha;
            g += (Color.green(overlay) - g) * overlayAlpha;
            b += (Color.blue(overlay) - b) * overlayAlpha;
            pixels[i] = Color.argb(Color.alpha(p), clamp(r), clamp(g), clamp(b));
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
