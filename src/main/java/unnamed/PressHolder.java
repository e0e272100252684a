/*
 * Wraps a Kotlin function with no arguments in a final field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PressHolder {

    public final Function0<?> action;

    public PressHolder(Function0<?> action) {
        this.action = action;
    }
}
