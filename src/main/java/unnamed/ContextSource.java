/*
 * Carries one Android Context, fixed when the object is constructed.
 */
package unnamed;

import android.content.Context;

public class ContextSource {

    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
