/*
 * Supplies a value on demand through compute, typed only as Object.
 */
package unnamed;

public interface ValueSource {

    Object compute();
}
