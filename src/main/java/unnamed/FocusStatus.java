/*
 * Only two states, and code treats anything that is not Inactive as focused.
 */
package unnamed;

public enum FocusStatus {
    Active,
    Inactive
}
