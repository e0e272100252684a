/*
 * Growable list over a public array: callers index items directly and must stop at size.
 */
package unnamed;

import java.util.Arrays;

// A vector over an Object[] that grows on add; items may be longer than size.
public class NodeVector {

    public Object[] items;
    public int size;

    public NodeVector(Object[] items) {
        this.items = items;
    }

    public void add(Object item) {
        if (size == items.length) {
            // Doubles with a floor of 16: an array of length 0 grows to 16, and one of length 16
            // grows to 32.
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
    }

    public Object removeAt(int index) {
        Object item = items[index];
        // Shifts the later items left by one; removing the last index copies nothing, which keeps
        // stack pops cheap.
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Nulling the freed slot drops the array's reference to the removed item.
        items[--size] = null;
        return item;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public void clear() {
        // Only the used slots are nulled; the capacity stays as it was.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
