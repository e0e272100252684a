/*
 * create makes a new object on every call and keeps nothing for reuse. Kind 2, for example, throws
 * IllegalStateException with the message No objects of kind 2.
 */
package unnamed;

// The factory of a pool; kind picks what it makes (1: a SHA-256 digest holder).
public class LatchHolder {

    public final int kind;

    public LatchHolder(int kind) {
        this.kind = kind;
    }

    public Object create() {
        if (kind == 1) {
            return new DigestHolder();
        }
        throw new IllegalStateException("No objects of kind " + kind);
    }
}
