/*
 * Each instance makes its own MessageDigest, because digests keep state between calls. A missing
 * SHA-256 becomes an unchecked IllegalStateException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Holds a SHA-256 digest for reuse through a pool.
public class DigestHolder {

    public final MessageDigest messageDigest;

    public DigestHolder() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
