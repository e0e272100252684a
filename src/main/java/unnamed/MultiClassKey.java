/*
 * Map key for lookups on an ordered triple of classes; equals and hashCode agree, so it works in
 * hash maps.
 */
package unnamed;

import java.util.Objects;

// A key of three classes, equal to another with the same three.
public class MultiClassKey {

    private final Class first;
    private final Class second;
    private final Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        // == is enough here because Class keeps identity equals; a null slot matches only a null
        // slot.
        return o instanceof MultiClassKey k && first == k.first && second == k.second && third == k.third;
    }

    @Override
    public int hashCode() {
        // Objects.hash depends on order, so (A, B, C) and (B, A, C) generally land in different
        // buckets, as equals already treats them as different keys.
        return Objects.hash(first, second, third);
    }
}
