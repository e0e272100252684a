/*
 * Wraps the raw Collection given at construction, keeping that reference rather than a copy.
 */
package unnamed;

import java.util.Collection;

// A source of items; its collection's iterator must support remove.
public class ItemSource {

    public final Collection items;

    public ItemSource(Collection items) {
        this.items = items;
    }
}
