/*
 * Opens a SQLite database through SQLiteOpenHelper and forwards its create and upgrade events to a
 * supplied DatabaseCallback. The cursor factory is null, so the default factory is used.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper
    extends SQLiteOpenHelper {
    private DatabaseCallback callback;

    public DatabaseHelper(Context context, String name, int version, DatabaseCallback callback) {
        super(context, name, null, version);
        this.callback = callback;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only oldVersion is handed to the callback, and newVersion is not passed on.
        callback.onUpgrade(db,oldVersion);
    }
}
