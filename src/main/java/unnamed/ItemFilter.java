/*
 * A strategy for pruning and comparing items; both methods are abstract.
 */
package unnamed;

public interface ItemFilter {

    // Thins the source's collection in place.
    void filter(ItemSource source);

    // Whether two items count as the same.
    boolean areSame(Object item1, Object item2);
}
