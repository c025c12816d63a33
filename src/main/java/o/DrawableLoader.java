/*
 * Loads a drawable resource, preferring a lookup through a themed context and otherwise looking it
 * up on context2's resources with a theme. A missing resource or a disabled themed path goes to
 * that second lookup. An IllegalStateException is rethrown when both contexts share a package
 * name, and otherwise answered by a plain context lookup.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private static volatile boolean enabled = true;

    public static Drawable loadDrawable(Context context, Context context2, int resId, Resources.Theme theme) {
        Context context3;
        try {
            if (enabled) {
                if (theme != null) {
                    ThemedContextWrapper themedContext = new ThemedContextWrapper(context2, theme);
                    context3 = themedContext;
                    themedContext.applyConfiguration(theme.getResources().getConfiguration());
                } else {
                    context3 = context2;
                }
                return ThemedDrawables.getDrawable(context3, resId);
            }
        } catch (Resources.NotFoundException unused) {
        } catch (NoClassDefFoundError unused2) {
            // Clears the flag for the whole process, so every later call skips the themed path and
            // goes straight to the resources lookup.
            enabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextDrawables.getDrawable(context2, resId);
        }
        // With no theme given, the resources lookup uses context2's own theme.
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourceDrawables.getDrawable(context2.getResources(), resId, theme);
    }
}
