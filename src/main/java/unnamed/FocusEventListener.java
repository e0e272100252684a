/*
 * Implemented by chain nodes; FocusEventUtils casts listeners to ChainNode, and that cast fails
 * otherwise.
 */
package unnamed;

// A chain node told the focus state of the targets at or below it.
public interface FocusEventListener {

    void onStateChanged(FocusStatus state);
}
