/*
 * Holds a single shared instance, DEFAULT, with no state of its own.
 */
package unnamed;

// The settings a SourceBinding uses when none are given.
public final class BindingDefaults {

    public static final BindingDefaults DEFAULT = new BindingDefaults();
}
