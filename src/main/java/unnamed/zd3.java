package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Holds a SHA-256 digest for reuse through a pool.
public class zd3 {

    public final MessageDigest a;

    public zd3() {
        try {
            a = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
