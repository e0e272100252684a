/*
 * Subclasses must supply onChanged; key stays null until a caller sets it.
 */
package unnamed;

// A chain node told when the value under its key changes.
public abstract class ChangeListener extends ChainNode {

    public ChangeKey key;

    public abstract void onChanged();
}
