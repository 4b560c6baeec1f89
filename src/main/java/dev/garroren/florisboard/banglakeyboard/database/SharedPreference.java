/*
 * Reads and writes the app's settings in one private SharedPreferences file through a single
 * shared instance. getInstace builds that instance on the first call with whatever context it
 * receives and returns the same one afterwards. The one editor made in the constructor is reused
 * by every setter, and each setter commits at once, so a value is on disk when the call returns.
 * Getters fall back to fixed defaults when a key was never written.
 */
package dev.garroren.florisboard.banglakeyboard.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    private Context context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    // Shared preferences file name
    private static final String PREF_NAME = "HindiToEnglishDictionary";
    /**
     * These key names are public, while the version keys below are private, so versions change
     * only through this class's methods.
     */
    public static final String HINDI_LANGUAGE = "hindi_language";
    public static final String SELECTED_LANGUAGE = "selected_language";
    public static final String USER_FEEDBACK = "user_feedback";
    private static final String DBVERSION = "dbVersion";
    private static final String WHATSAPP_DBVERSION = "whatsappDbVersion";
    public static final String NOTIFICATIONS = "notifications";
    public static final String CHECK_FEEDBACK = "check_feedback";
    public static final String CHECK_REMOVE_ADS = "check_remove_ads";

    /**
     * Package-visible and static: set once by getInstace and kept for as long as the class stays
     * loaded.
     */
    static SharedPreference sharedPreference;

    private SharedPreference(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor serves all setters; since each setter commits right after its put, no edit
        // stays pending between calls.
        editor = pref.edit();
    }

    public static SharedPreference getInstace(Context mContext) {
        if (sharedPreference == null)
            sharedPreference = new SharedPreference(mContext);
        return sharedPreference;
    }

    /**
     * The main database version is kept under "dbVersion" and the status database's under its own
     * key, so neither overwrites the other. Each is 1 when it was never set.
     */
    public int getDbVersion() {
        return pref.getInt(DBVERSION, 1);
    }

    public void setDbVersion(int i) {
        editor.putInt(DBVERSION, i);
        // commit writes synchronously and returns a success flag that is not checked here.
        editor.commit();
    }

    public void setIsHindiLanguage(boolean value) {
        editor.putBoolean(HINDI_LANGUAGE, value);
        editor.commit();
    }

    public void setLanguage(String value) {
        editor.putString(SELECTED_LANGUAGE, value);
        editor.commit();
    }

    public String getSelectedLanguage() {
        // Defaults to "en" when no language was stored.
        return pref.getString(SELECTED_LANGUAGE, "en");
    }

    public boolean getIsHindiLanguage() {
        return pref.getBoolean(HINDI_LANGUAGE, false);
    }

    public void setUserFeedback(boolean value) {
        editor.putBoolean(USER_FEEDBACK, value);
        editor.commit();
    }

    public boolean getUserFeedback() {
        return pref.getBoolean(USER_FEEDBACK, false);
    }

    public void setNotifications(boolean value) {
        editor.putBoolean(NOTIFICATIONS, value);
        editor.commit();
    }

    public boolean getNotifications() {
        // Notifications default to on, unlike the other flags here, which default to false.
        return pref.getBoolean(NOTIFICATIONS, true);
    }

    public void setWhatsappDbVersion(int version) {
        editor.putInt(WHATSAPP_DBVERSION, version);
        editor.commit();
    }

    public int checkWhatsappDbVersion() {
        // Read by DBManagers.createDataBase, which stores 2 here after it copies the asset.
        return pref.getInt(WHATSAPP_DBVERSION, 1);
    }

}
