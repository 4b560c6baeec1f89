/*
 * Ships a prebuilt SQLite file from the app's assets into the app's database folder and gives
 * raw-query access to it. createDataBase checks whether the file opens and reads the version kept
 * in SharedPreference to decide whether to copy the asset over it. open then stores a writable
 * handle in the static db field, which getCursor reads, so open must run before any query. close
 * releases the helper's connection. The schema is not built by this class, since DatabaseHelper's
 * hooks are empty and all tables come from the copied file.
 */
package dev.garroren.florisboard.banglakeyboard.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManagers {

    private static final String DATABASE_NAME = "whatsapp_status.sqlite";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static, so every DBManagers instance shares the one handle that the latest open call set; it
     * stays null until open runs.
     */
    public static SQLiteDatabase db;
    private final Context context;
    private final DatabaseHelper DBHelper;

    public DBManagers(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    public Cursor getCursor(String query) {
        // Runs the SQL text as given with no bound arguments, so any values must already be part
        // of the query string.
        return db.rawQuery(query, null);
    }

    public void open() throws SQLException {
        db = DBHelper.getWritableDatabase();
    }

    public void close() {
        DBHelper.close();
    }

    /**
     * With the file present, the asset is copied once unconditionally, then once more when the
     * stored version is at most 1 or below DATABASE_VERSION, and each such branch stores
     * DATABASE_VERSION+1, which is 2. Example: a stored 1 (also the default) gives two copies and
     * stores 2, while a stored 2 gives one copy and leaves 2 in place.
     */
    public void createDataBase() throws IOException {
        SharedPreference sharedPreference = SharedPreference.getInstace(context);
        boolean dbExist = checkDataBase();
        int oldVersion = sharedPreference.checkWhatsappDbVersion();
        if (dbExist) {

            copyDataBase();

            if (oldVersion <= 1) {
                copyDataBase();
                sharedPreference.setWhatsappDbVersion(DATABASE_VERSION+1);
            } else if (DATABASE_VERSION > oldVersion) {
                copyDataBase();
                sharedPreference.setWhatsappDbVersion(DATABASE_VERSION+1);
            }
        } else {
            // Opening through the helper creates the database directory and an empty file, so
            // FileOutputStream has a folder to write into; closing it first lets the copy replace
            // the file with no connection open.
            this.DBHelper.getReadableDatabase();
            DBHelper.close();
            try {
                copyDataBase();
                sharedPreference.setWhatsappDbVersion(DATABASE_VERSION+1);
            } catch (IOException e) {
                // A failed first copy surfaces as an unchecked Error rather than the declared
                // IOException.
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Returns true only when the file exists, is not a directory and opens read-write; an open
     * failure is logged and counted as absent. The test connection is closed right away so it does
     * not keep the file open.
     */
    boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = this.context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
            File dbFile = new File(myPath);

            if (dbFile.exists() && !dbFile.isDirectory()) {
                checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    public void copyDataBase() throws IOException {
        // The destination is the same path the helper and checkDataBase use, and FileOutputStream
        // truncates it, so the copy replaces that file in place.
        String outFileName = this.context.getDatabasePath(DATABASE_NAME).getPath();
        // Both streams are closed even when reading or writing fails.
        try (InputStream myInput = this.context.getAssets().open(DATABASE_NAME);
             OutputStream myOutput = new FileOutputStream(outFileName)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, which may be fewer than 1024.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        }
    }

    /**
     * With version 1 and empty hooks, the helper only opens the file; a missing file is created
     * empty, with no tables.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

}
