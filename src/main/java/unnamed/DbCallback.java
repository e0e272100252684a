/*
 * version is fixed at construction and DbOpenHelper passes it to SQLiteOpenHelper, so raising it
 * runs onUpgrade on databases that already exist.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Creates and upgrades the schema of a database at version.
public abstract class DbCallback {

    public final int version;

    protected DbCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
