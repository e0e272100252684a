/*
 * state starts Inactive and is package-private, so code in this package sets it directly;
 * invalidateFocus can lower it but never raise it.
 */
package unnamed;

// A chain node that can hold focus.
public class FocusTarget extends ChainNode {

    FocusStatus state = FocusStatus.Inactive;

    public FocusStatus focusState() {
        return state;
    }

    // Focusable unless a PropertiesSource ahead of it in its layout node's chain says otherwise.
    public FocusProperties fetchProperties() {
        // A fresh FocusProperties is made on each call, so no answer carries over. Sources are
        // applied in chain order, and each sees what the earlier ones set.
        FocusProperties properties = new FocusProperties();
        // layoutNode must be set or this throws. The walk stops at this node, or at the end of the
        // chain if this node is not in it.
        for (ChainNode node = layoutNode.w.e; node != null && node != this; node = node.child) {
            if (node instanceof PropertiesSource) {
                ((PropertiesSource) node).apply(properties);
            }
        }
        return properties;
    }

    // A target that may no longer be focused loses its focus.
    public void invalidateFocus() {
        if (!fetchProperties().focusable) {
            state = FocusStatus.Inactive;
        }
    }
}
