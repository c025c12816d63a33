/*
 * Callback that receives a SettingsResult through its single handle method.
 */
package o;

public interface SettingsResultListener {
    void handle(SettingsResult settingsResult);
}
