/*
 * Works out focus states and hands them to listeners. dispatchEvent starts at the node reached
 * through layoutNode.w.e and follows child links, asking computeState for each listener it passes.
 */
package unnamed;

public final class FocusEventUtils {

    // The state of the first target at or below the listener that is not Inactive, else Inactive.
    public static FocusStatus computeState(FocusEventListener listener) {
        // FocusStatus has only two values, so the answer is Active whenever find reports a target
        // that is not Inactive.
        ChainNode found = NodeUtils.find((ChainNode) listener,
                node -> node instanceof FocusTarget && ((FocusTarget) node).state != FocusStatus.Inactive);
        return found == null ? FocusStatus.Inactive : ((FocusTarget) found).state;
    }

    // Tells the event listeners ahead of the target in its chain their state.
    public static void dispatchEvent(FocusTarget target) {
        // If the target is not in this chain, the loop runs to the end and tells every listener in
        // it.
        for (ChainNode node = target.layoutNode.w.e; node != null && node != target; node = node.child) {
            if (node instanceof FocusEventListener) {
                ((FocusEventListener) node).onStateChanged(computeState((FocusEventListener) node));
            }
        }
    }
}
