/*
 * Keeps the set of locked package names in a one-table SQLite database; the service's
 * checkForeground asks isLocked, and addLockedApp and removeLockedApp change the set.
 */
package applock.lockapp.fingerprintlockapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The packages the user chose to lock, one row each.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "locked_apps";

    public DatabaseHelper(Context context) {
        super(context, "applock.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The package column is the primary key, so a name can appear at most once.
        db.execSQL("CREATE TABLE " + TABLE + " (package TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Whether the package is locked. */
    public boolean isLocked(String packageName) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT package FROM " + TABLE + " WHERE package = ?", new String[]{packageName})) {
            // True as soon as a matching row exists; try-with-resources closes the cursor on every
            // path.
            return cursor.moveToFirst();
        }
    }

    public void addLockedApp(String packageName) {
        ContentValues values = new ContentValues();
        values.put("package", packageName);
        // CONFLICT_IGNORE makes locking an already locked package a no-op instead of an error.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void removeLockedApp(String packageName) {
        // Deleting a package that is not locked changes nothing.
        getWritableDatabase().delete(TABLE, "package = ?", new String[]{packageName});
    }
}
