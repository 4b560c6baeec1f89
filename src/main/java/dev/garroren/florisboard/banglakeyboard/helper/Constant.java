/*
 * Holds app-wide static values: screen and notification key names, a shared bitmap and click time,
 * and lists of drawable ids and typefaces. Creating a Constant empties every static list, which
 * all code shares, and fills only its own sticker list with five drawables. Each new instance
 * therefore wipes whatever the static lists held before.
 */
package dev.garroren.florisboard.banglakeyboard.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import dev.garroren.florisboard.R;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    public static String comman_path = "/storage/emulated/0";
    public static Bitmap bitmap;
    public static int mLastClickTime;
    /**
     * These static lists are shared across all instances; the constructor only clears them and
     * adds nothing to them.
     */
    public static List<Integer> text_drawable_images = new ArrayList<>();
    public static List<Integer> background_drawable_images = new ArrayList<>();
    public static List<Integer> filter_drawable_images = new ArrayList<>();
    public static List<Integer> text_color_drawable_images = new ArrayList<>();
    public static List<Integer> font_drawable_images = new ArrayList<>();
    public static List<Integer> shadow_color_drawable_images = new ArrayList<>();
    public static List<Typeface> list_font_typeface = new ArrayList<>();
    Context context;

    /**
     * Unlike the lists above, this one belongs to each instance, so clearing it affects only the
     * new object.
     */
    public List<Integer> sticker_drawable_images = new ArrayList<>();

    public static final String THEMES = "ThemeScreen";
    public static final String STICKERS = "StickerActivity";
    public static final String SPEECH_TO_TEXT = "SpeechToTextScreen";
    public static final String TEXT_STATUS = "TextStatusActivity";
    public static final String SPEAK_TRANSLATE = "SpeakAndTranslateActivity";
    public static final String SETTINGS = "settings";
    public static final String DICTIONARY = "DictionaryActivity";
    public static final String notificationTitle = "notificationTitle";
    public static final String notificationDetails = "notificationDetails";
    public static final String showNotification = "showNotification";


    public static String getPath(Context context) {
        // Appends the folder name to the app-specific external files directory; the folder itself
        // is not created here.
        return context.getExternalFilesDir("") + "/FastBanglaKeyboard" ;
    }

    public Constant(Context con) {
        context = con;

        text_drawable_images.clear();
        background_drawable_images.clear();
        sticker_drawable_images.clear();
        filter_drawable_images.clear();
        text_color_drawable_images.clear();
        font_drawable_images.clear();
        shadow_color_drawable_images.clear();
        list_font_typeface.clear();

        // Five entries, at indexes 0 to 4 in the order added.
        sticker_drawable_images.add(R.drawable.face_1);
        sticker_drawable_images.add(R.drawable.glasses_1);
        sticker_drawable_images.add(R.drawable.hair_1);
        sticker_drawable_images.add(R.drawable.hats_1);
        sticker_drawable_images.add(R.drawable.s1);

    }

}
