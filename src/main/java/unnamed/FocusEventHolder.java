/*
 * Each LinkedHashSet keeps a node only once and in the order it was first added, so a node queued
 * twice is handled once.
 */
package unnamed;

import java.util.LinkedHashSet;

// The nodes whose focus is to be looked at again in the next invalidation pass.
public class FocusEventHolder {

    public final LinkedHashSet<PropertiesSource> propertiesNodes = new LinkedHashSet<>();
    public final LinkedHashSet<FocusEventListener> eventNodes = new LinkedHashSet<>();
    public final LinkedHashSet<FocusTarget> targetNodes = new LinkedHashSet<>();
}
