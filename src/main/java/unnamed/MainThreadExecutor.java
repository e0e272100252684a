/*
 * Declares no members; the tests use an instance only by its identity.
 */
package unnamed;

public class MainThreadExecutor {
}
