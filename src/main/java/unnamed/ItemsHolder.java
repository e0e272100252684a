/*
 * Pairs an array with an int kind, both final; the array reference is kept, not copied.
 */
package unnamed;

// Items with the kind of use they were handed over for (1 from SwitchedFunction0).
public final class ItemsHolder {

    public final Object[] items;
    public final int kind;

    public ItemsHolder(Object[] items, int kind) {
        this.items = items;
        this.kind = kind;
    }
}
