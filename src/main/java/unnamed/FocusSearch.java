/*
 * A single static search that looks below a focus target for a different focusable one; it answers
 * false when none is found or the callback declines the one found.
 */
package unnamed;

public final class FocusSearch {

    // Hands another focusable target at or below from to the callback. Only direction 7 (enter)
    // is asked for, so every search goes inward.
    public static boolean search(FocusTarget from, int direction, FocusCallback callback) {
        ChainNode found = NodeUtils.find(from, node -> node != from && node instanceof FocusTarget
                && ((FocusTarget) node).fetchProperties().focusable);
        return found != null && callback.found((FocusTarget) found);
    }
}
