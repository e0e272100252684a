/*
 * An immutable bundle of the arguments for opening a database helper, fixed at construction with
 * no checks. callback and options match the parameters of DbOpenHelper's constructor. The two
 * boolean flags are carried along, but nothing in this class acts on them.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

// What is needed to open a database helper; a null name means an in-memory database.
public final class DbHolder {

    public final Context context;
    public final String name;
    public final DbCallback callback;
    public final SQLiteDatabase.OpenParams options;
    public final boolean useNoBackupDirectory;
    public final boolean writeAheadLogging;

    public DbHolder(Context context, String name, DbCallback callback, SQLiteDatabase.OpenParams options,
            boolean useNoBackupDirectory, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.options = options;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLogging = writeAheadLogging;
    }
}
