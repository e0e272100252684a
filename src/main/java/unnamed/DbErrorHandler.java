/*
 * A DatabaseErrorHandler that hands corruption straight to Android's default handler; kind is
 * stored but not read anywhere in this class.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

// kind records who made the handler.
public final class DbErrorHandler implements DatabaseErrorHandler {

    public final int kind;

    public DbErrorHandler(int kind) {
        this.kind = kind;
    }

    // Android's own handling: the corrupt database's files are deleted.
    @Override
    public void onCorruption(SQLiteDatabase db) {
        new DefaultDatabaseErrorHandler().onCorruption(db);
    }
}
