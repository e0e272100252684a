/*
 * Pairs a BindingSource with its BindingDefaults in two public final fields.
 */
package unnamed;

public final class SourceBinding {

    public final BindingSource source;
    public final BindingDefaults defaults;

    public SourceBinding(BindingSource source, BindingDefaults defaults) {
        this.source = source;
        this.defaults = defaults;
    }
}
