/*
 * Holds one Android text Layout, fixed when the object is constructed.
 */
package unnamed;

import android.text.Layout;

public final class LayoutHolder {

    public final Layout layout;

    public LayoutHolder(Layout layout) {
        this.layout = layout;
    }
}
