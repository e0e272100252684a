/*
 * A callback with no arguments and no result.
 */
package unnamed;

public interface UpdateTarget {

    void update();
}
