/*
 * INSTANCE is one shared object; the implicit public constructor still allows more to be made.
 */
package unnamed;

public class DiskCacheProvider {

    public static final DiskCacheProvider INSTANCE = new DiskCacheProvider();
}
