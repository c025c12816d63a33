/*
 * Answers whether the app runs as an instant app by asking PackageManager. The answer is cached
 * together with the application context it came from. Both static fields are read and written only
 * under a lock on the class, so the pair always changes together.
 */
package o;

public class getWorkflowPath {
    private static android.content.Context IconCompatParcelizer;
    private static Boolean RemoteActionCompatParcelizer;

    // Caches the instant-app check for the current application context.
    public static boolean RemoteActionCompatParcelizer(android.content.Context context) {
        synchronized (getWorkflowPath.class) {
            android.content.Context applicationContext = context.getApplicationContext();
            android.content.Context cachedContext = IconCompatParcelizer;
            // The cache is refreshed when either field is unset or the application context is a
            // different object. A later call that yields the same application context object
            // reuses the stored answer without asking PackageManager.
            if (cachedContext == null || RemoteActionCompatParcelizer == null || cachedContext != applicationContext) {
                RemoteActionCompatParcelizer = null;
                RemoteActionCompatParcelizer = applicationContext.getPackageManager().isInstantApp();
                IconCompatParcelizer = applicationContext;
                return RemoteActionCompatParcelizer.booleanValue();
            }
            return RemoteActionCompatParcelizer.booleanValue();
        }
    }
}
