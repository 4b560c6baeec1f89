/*
 * Wraps a private preferences file named "PrefsFile", separate from the file SharedPreference
 * uses. The two-argument constructor writes the given string under the key "text" and commits it
 * at once, while the one-argument constructor only opens the file and its editor.
 */
package dev.garroren.florisboard.banglakeyboard.database;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesDataBase {

    /**
     * Same key text as in SharedPreference, but it lives in a different file, so the two entries
     * never overwrite each other.
     */
    public static final String DBVERSION = "dbVersion";
    public static final String My_Prefs_Name = "PrefsFile";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    private String value;
    Context sContext;


    public SharedPreferencesDataBase(Context c,String value)
    {
        this.value = value;
        sContext = c;
        sharedpreferences = sContext.getSharedPreferences(My_Prefs_Name,Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        saveDevicePrefs();
    }

    public SharedPreferencesDataBase(Context c)
    {
        sContext = c;
        sharedpreferences = sContext.getSharedPreferences(My_Prefs_Name,Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
    }


    private void saveDevicePrefs()
    {
        editor.putString("text", value);
        editor.commit();
    }
}
