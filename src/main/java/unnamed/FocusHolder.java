/*
 * Works out how far a viewport must scroll. computeTarget checks pending requests newest first and
 * falls back to the focused child's bounds while active. computeOffset turns bounds into one
 * distance per axis. viewport must be set before either method runs, because both read its edges.
 */
package unnamed;

// Brings requested bounds, and the focused child's while active, into the viewport.
public final class FocusHolder {

    public final NodeTree requests = new NodeTree();

    public final OffsetTracker tracker = new OffsetTracker();

    public boolean active;

    public Bounds viewport;

    // The focused child's bounds, null when there is none.
    public Bounds focused;

    public Bounds currentBounds() {
        return focused;
    }

    // How far the viewport must move for bounds to be in view: zero when it already is.
    public OffsetValues computeOffset(Bounds bounds, Bounds viewport) {
        return new OffsetValues(distance(bounds.left - viewport.left, bounds.right - viewport.right),
                distance(bounds.top - viewport.top, bounds.bottom - viewport.bottom));
    }

    // Back to a start before the viewport's start, else on to an end past the viewport's end.
    private static float distance(float start, float end) {
        // Example: with a viewport running from 0 to 100, bounds from 120 to 150 give start 120
        // and end 50, so the move is 50. Bounds from -30 to 20 give start -30, which is returned
        // as is. Bounds from 10 to 90 give 10 and -10, which come out as 0.
        return start < 0 ? start : Math.max(end, 0F);
    }

    // The offset to the newest request that has bounds, else to the focused child while active.
    public static OffsetValues computeTarget(FocusHolder holder) {
        NodeVector entries = holder.requests.entries;
        for (int i = entries.size - 1; i >= 0; i--) {
            // The provider runs again on every call, and its answer is cast to Bounds, so it must
            // answer either Bounds or null.
            Bounds bounds = (Bounds) ((Entry) entries.items[i]).boundsProvider.invoke();
            if (bounds != null) {
                return holder.computeOffset(bounds, holder.viewport);
            }
        }
        Bounds current = holder.active ? holder.currentBounds() : null;
        // While inactive, or with nothing focused, the answer is ZERO and the viewport stays where
        // it is.
        return current == null ? OffsetValues.ZERO : holder.computeOffset(current, holder.viewport);
    }
}
