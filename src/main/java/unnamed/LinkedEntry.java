/*
 * A node that points to itself until it is spliced into a list. values is null until filled, and
 * key is fixed at construction.
 */
package unnamed;

import java.util.List;

// An entry of a circular doubly linked list holding the values stored under one key.
public class LinkedEntry {

    public final Object key;
    public LinkedEntry prev;
    public LinkedEntry next;
    public List values;

    public LinkedEntry(Object key) {
        this.key = key;
        // A new entry forms a list of its own, so unlinking it changes nothing.
        prev = this;
        next = this;
    }
}
