/*
 * ELEMENT is a bare Object, so it is equal only to itself.
 */
package unnamed;

public final class LayerKeys {

    public static final Object ELEMENT = new Object();
}
