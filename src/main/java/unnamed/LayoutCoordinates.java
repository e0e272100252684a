/*
 * result is null until set, and layoutResult returns it unchanged.
 */
package unnamed;

// The coordinates of a layout node, with the result of its last measure.
public class LayoutCoordinates {

    public LayoutResult result;

    public LayoutResult layoutResult() {
        return result;
    }
}
