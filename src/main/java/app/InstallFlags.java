/*
 * Reads the install flags from the injected preferences once, at construction; later changes to
 * those preferences are not reflected.
 */
package app;

public final class InstallFlags {
    final NavigationViewOnNavigationItemSelectedListener preferences;
    boolean freshInstall;
    boolean testDevice;
    int counter;

    @InjectConstructor
    public InstallFlags(NavigationViewOnNavigationItemSelectedListener preferences) {
        this.preferences = preferences;
        // Missing keys default to a fresh install and a non-test device.
        this.freshInstall = this.preferences.getBoolean("fresh_install", true);
        this.testDevice = this.preferences.getBoolean("test_device", false);
    }
}
