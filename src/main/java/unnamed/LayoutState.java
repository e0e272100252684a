/*
 * needsRelayout is its only state and starts false.
 */
package unnamed;

// A layout pass delegate of a layout node.
public class LayoutState {

    public boolean needsRelayout;
}
