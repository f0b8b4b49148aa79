/*
 * A single method with no arguments, so a lambda or a method reference can serve as a row's
 * action.
 */
package unnamed;

/** What a settings row of the profile does when tapped. */
public interface SettingAction {
    void onAction();
}
