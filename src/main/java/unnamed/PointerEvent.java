/*
 * Keeps its changes map by reference, set once at construction.
 */
package unnamed;

// A pointer event, with its changes.
public class PointerEvent {

    public final PointerChanges changes;

    public PointerEvent(PointerChanges changes) {
        this.changes = changes;
    }
}
