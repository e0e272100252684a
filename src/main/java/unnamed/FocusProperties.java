/*
 * focusable starts true, and each PropertiesSource may change it in turn.
 */
package unnamed;

// What the PropertiesSource nodes ahead of a focus target allow it.
public class FocusProperties {

    public boolean focusable = true;
}
