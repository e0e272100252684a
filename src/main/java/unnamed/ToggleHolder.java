/*
 * Wraps a StateValue cell: the reference is final, but the value inside can change.
 */
package unnamed;

public final class ToggleHolder {

    public final StateValue toggled;

    public ToggleHolder(StateValue toggled) {
        this.toggled = toggled;
    }
}
