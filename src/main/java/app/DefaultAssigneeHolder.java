/*
 * Reads one AssigneeValue from AssigneeProviders.PROVIDER during class initialization and returns
 * that same value on every call.
 */
package app;

public final class DefaultAssigneeHolder {
    private static final AssigneeValue defaultAssignee;

    // Resolved once when the class is loaded.
    static {
        AssigneeProviders.Provider provider = AssigneeProviders.PROVIDER;
        defaultAssignee = (AssigneeValue) provider.get();
    }

    public static final AssigneeValue getDefaultAssignee() {
        return defaultAssignee;
    }
}
