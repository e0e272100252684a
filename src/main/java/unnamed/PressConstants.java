package unnamed;

import android.view.ViewConfiguration;

public final class PressConstants {

    // How long, in milliseconds, a delayed press waits.
    public static final int value = ViewConfiguration.getTapTimeout();
}
