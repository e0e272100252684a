/*
 * Holds an ElementContext in a private field, reachable only through the static contextOf
 * accessor.
 */
package unnamed;

public final class LayerHolder {

    private final ElementContext context;

    public LayerHolder(ElementContext context) {
        this.context = context;
    }

    public static ElementContext contextOf(LayerHolder holder) {
        return holder.context;
    }
}
