/*
 * It has a single method, so a lambda or a method reference can implement it.
 */
package unnamed;

// Maps an item to its key.
public interface KeyMapper {

    Object keyOf(Object item);
}
