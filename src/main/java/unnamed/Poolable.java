/*
 * offer takes and returns nothing; each implementation decides which pool the key goes back to.
 */
package unnamed;

// A key that can go back to the pool it came from once it is no longer needed.
public interface Poolable {

    void offer();
}
