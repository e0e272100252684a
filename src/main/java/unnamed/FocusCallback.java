/*
 * instance forwards to ObjectUtils.tryFocus and returns its answer.
 */
package unnamed;

// Told the target a focus search found; the instance gives it focus.
public interface FocusCallback {

    FocusCallback instance = ObjectUtils::tryFocus;

    boolean found(FocusTarget target);
}
