/*
 * A SQLiteOpenHelper that forwards onCreate and onUpgrade to a DbCallback and takes its schema
 * version from that callback.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Opens the database with options and errorHandler; the schema work is the callback's.
public final class DbOpenHelper extends SQLiteOpenHelper {

    private final DbCallback callback;

    public DbOpenHelper(Context context, String name, DatabaseErrorHandler errorHandler, DbCallback callback,
            SQLiteDatabase.OpenParams options) {
        // super must run first, so the version is read straight from the callback argument. The
        // OpenParams Builder copies options and then sets errorHandler over any handler they held.
        // SQLiteOpenHelper throws for a version below 1.
        super(context, name, callback.version, new SQLiteDatabase.OpenParams.Builder(options).setErrorHandler(errorHandler).build());
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
