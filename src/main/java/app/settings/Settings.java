package app.settings;

/**
 * Settings fetched from the remote configuration.
 */
public interface Settings {

    /**
     * The value of a setting, or null when not set.
     */
    String get(String key);
}
