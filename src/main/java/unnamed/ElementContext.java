/*
 * The constructor keeps the given list without copying it, so a caller who changes that list
 * changes the context. combine copies before adding: combining [a] with b gives [a, b], while the
 * original still holds [a].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// An unchanging list of elements; combine gives a new context with one more at the end.
public final class ElementContext {

    public final List<Object> elements;

    public ElementContext(List<Object> elements) {
        this.elements = elements;
    }

    public ElementContext combine(Object element) {
        List<Object> combined = new ArrayList<>(elements);
        combined.add(element);
        return new ElementContext(combined);
    }
}
