package unnamed;

import java.security.MessageDigest;

// A cache key that feeds its identifying bytes into a digest.
public interface lu1 {

    void b(MessageDigest digest);
}
