/*
 * Keeps an ElementContext private, reachable only through the static contextOf accessor.
 */
package unnamed;

public final class ScopeHolder {

    private final ElementContext context;

    public ScopeHolder(ElementContext context) {
        this.context = context;
    }

    public static ElementContext contextOf(ScopeHolder holder) {
        return holder.context;
    }
}
