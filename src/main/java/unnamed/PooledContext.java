/*
 * Bundles a Context with an ObjectPool in two public final fields, set once.
 */
package unnamed;

import android.content.Context;

public class PooledContext {

    public final Context context;
    public final ObjectPool pool;

    public PooledContext(Context context, ObjectPool pool) {
        this.context = context;
        this.pool = pool;
    }
}
