/*
 * A mutable cell for a single value, null until setValue is called.
 */
package unnamed;

public final class StateValue {

    private Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
