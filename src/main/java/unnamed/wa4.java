package unnamed;

public class wa4 {

    // The 16 hex digits.
    public static final char[] a = "0123456789abcdef".toCharArray();

    // Shared buffer for a SHA-256 digest in hex: two characters for each of its 32 bytes.
    public static final char[] b = new char[64];
}
