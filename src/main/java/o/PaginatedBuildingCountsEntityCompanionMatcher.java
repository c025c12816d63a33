/*
 * Startable component that activates only when it has a name. Stop clears the active flag, and
 * isActive reports it.
 */
package o;

public class PaginatedBuildingCountsEntityCompanionMatcher extends StatusReporter implements Startable {
    private boolean active = false;
    private boolean failed = false;
    private boolean initialized = true;
    private boolean ready = false;
    public String name = null;

    @Override
    public final void start() {
        // Example: with name null, start logs an info status, active stays false, and isActive
        // keeps returning false.
        if (this.name != null) {
            this.active = true;
        } else {
            info("All Matcher objects must be named");
        }
    }

    @Override
    public final void stop() {
        this.active = false;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
