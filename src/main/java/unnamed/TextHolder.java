/*
 * Pairs a PaintHolder with a LayoutHolder in two public final fields.
 */
package unnamed;

public final class TextHolder {

    public final PaintHolder paintHolder;
    public final LayoutHolder layoutHolder;

    public TextHolder(PaintHolder paintHolder, LayoutHolder layoutHolder) {
        this.paintHolder = paintHolder;
        this.layoutHolder = layoutHolder;
    }
}
