/*
 * Holds one state object, fixed at construction.
 */
package unnamed;

public final class StateSource {

    public final Object state;

    public StateSource(Object state) {
        this.state = state;
    }
}
