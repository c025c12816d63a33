/*
 * Answers whether the current Android user is still in direct boot or already unlocked by asking
 * UserManager. Direct boot is always reported as supported, so both public checks go through
 * checkUserUnlocked. That method caches only a true answer, in a volatile flag checked before and
 * again inside a lock.
 */
package app;

import android.os.Process;
import android.os.UserManager;
import android.util.Log;

public class DirectBootHelper {
    /**
     * Starts false because isDirectBootSupported returns true, and once set to true it is never
     * cleared.
     */
    private static volatile boolean unlockedCache = !isDirectBootSupported();
    private static UserManager userManager;
    private static boolean checked = false;

    private DirectBootHelper() {
    }

    /**
     * A false answer is never cached, so a locked user is queried again on every call.
     */
    private static boolean checkUserUnlocked(android.content.Context context) {
        boolean cached = unlockedCache;
        if (cached) {
            return cached;
        }
        synchronized (DirectBootHelper.class) {
            boolean cachedUnderLock = unlockedCache;
            if (cachedUnderLock) {
                return cachedUnderLock;
            }
            boolean queryUserUnlocked = queryUserUnlocked(context);
            if (queryUserUnlocked) {
                unlockedCache = queryUserUnlocked;
            }
            return queryUserUnlocked;
        }
    }

    private static boolean queryUserUnlocked(android.content.Context context) {
        boolean unlocked = false;
        // Up to two tries: a NullPointerException from UserManager drops the stored manager and
        // retries, and if both tries fail the answer is false.
        for (int i = 1; i <= 2; i++) {
            if (userManager == null) {
                userManager = context.getSystemService(UserManager.class);
            }
            UserManager manager = userManager;
            // With no UserManager service the user is treated as unlocked.
            if (manager == null) {
                return true;
            } else {
                try {
                    if (manager.isUserUnlocked()) {
                        unlocked = true;
                        break;
                    }
                    // A user that is not running is also reported as unlocked.
                    unlocked = !manager.isUserRunning(Process.myUserHandle());
                    break;
                } catch (NullPointerException e) {
                    Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                    userManager = null;
                }
            }
        }
        if (unlocked) {
            userManager = null;
        }
        return unlocked;
    }

    public static boolean isDirectBootSupported() {
        return true;
    }

    public static boolean isInDirectBoot(android.content.Context context) {
        return isDirectBootSupported() && !checkUserUnlocked(context);
    }

    public static boolean isUserUnlocked(android.content.Context context) {
        return !isDirectBootSupported() || checkUserUnlocked(context);
    }
}
