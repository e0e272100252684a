/*
 * The one method writes into a MessageDigest the caller supplies and returns nothing.
 */
package unnamed;

import java.security.MessageDigest;

// A cache key that feeds its identifying bytes into a digest.
public interface CacheKey {

    void updateDigest(MessageDigest digest);
}
