/*
 * Two public flags, both starting false.
 */
package unnamed;

// Whether a node's alignment lines are in use, now and before the last placement.
public class TrackerState {

    public boolean active;
    public boolean wasActive;
}
