/*
 * apply receives the FocusProperties to change and returns nothing.
 */
package unnamed;

// A chain node that sets the focus properties of the targets after it in its chain.
public interface PropertiesSource {

    void apply(FocusProperties properties);
}
