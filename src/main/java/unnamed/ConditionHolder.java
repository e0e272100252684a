/*
 * Wraps a no-argument Kotlin function in a final field, so it cannot be replaced.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConditionHolder {

    // Answers a Boolean.
    public final Function0<?> condition;

    public ConditionHolder(Function0<?> condition) {
        this.condition = condition;
    }
}
