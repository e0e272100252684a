/*
 * Static helpers: tryFocus activates a target when its fetched properties allow it, and
 * fromContext returns the application context of any given context.
 */
package unnamed;

import android.content.Context;

public final class ObjectUtils {

    // Gives a focusable target focus and tells its event listeners when that is new.
    public static boolean tryFocus(FocusTarget target) {
        // A target that is not focusable is left untouched and reports false.
        if (!target.fetchProperties().focusable) {
            return false;
        }
        // An already active target gets no second event but still returns true.
        if (target.state != FocusStatus.Active) {
            target.state = FocusStatus.Active;
            FocusEventUtils.dispatchEvent(target);
        }
        return true;
    }

    // The application's own context, the one that lives as long as the app.
    public static Context fromContext(Context context) {
        return context.getApplicationContext();
    }
}
