/*
 * Static tables for lowercase hex output: a nibble from 0 to 15 indexes DIGITS.
 */
package unnamed;

public class HexDigits {

    // The 16 hex digits.
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();

    // Shared buffer for a SHA-256 digest in hex: two characters for each of its 32 bytes.
    public static final char[] SHA_256_CHARS = new char[64];
}
