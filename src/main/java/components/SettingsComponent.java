package components;

/**
 * Empty type. The settings activity's context listener casts the activity component to it.
 */
public interface SettingsComponent {
}
