/*
 * Finds the Application behind a Context. It starts from the application context and walks down
 * each ContextWrapper's base context until an Application turns up. It returns null if the chain
 * reaches a non-wrapper first. On API 30 and above, each step is re-created with the attribution
 * tag of the context it came from when that tag is non-null; below 30, contexts are used as they
 * are.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class Flow
{
    public static Context getContextWithAttribution(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        Context result;
        // The attribution calls exist only from API 30, so older versions skip them.
        if (Build.VERSION.SDK_INT >= 30) {
            final String attributionTag = AttributionCompat.getAttributionTag(context);
            result = applicationContext;
            if (attributionTag != null) {
                result = AttributionCompat.createAttributionContext(applicationContext, attributionTag);
            }
        }
        else {
            result = applicationContext;
        }
        return result;
    }
    
    public static Context getBaseContextWithAttribution(final ContextWrapper contextWrapper) {
        final Context baseContext = contextWrapper.getBaseContext();
        Context context;
        if (Build.VERSION.SDK_INT >= 30) {
            final String attributionTag = AttributionCompat.getAttributionTag(contextWrapper);
            context = baseContext;
            if (attributionTag != null) {
                context = AttributionCompat.createAttributionContext(baseContext, attributionTag);
            }
        }
        else {
            context = baseContext;
        }
        return context;
    }
    
    public static Application findApplication(final Context context) {
        // Each pass moves one wrapper deeper, and the loop stops at the first context that is not
        // a ContextWrapper.
        for (Context current = getContextWithAttribution(context); current instanceof ContextWrapper; current = getBaseContextWithAttribution((ContextWrapper)current)) {
            if (current instanceof Application) {
                return (Application)current;
            }
        }
        return null;
    }
    
    /**
     * Kept separate so the API 30 methods are reached only behind the version checks.
     */
    static class AttributionCompat
    {
        static Context createAttributionContext(final Context context, final String tag) {
            return context.createAttributionContext(tag);
        }
        
        static String getAttributionTag(final Context context) {
            return context.getAttributionTag();
        }
    }
}
