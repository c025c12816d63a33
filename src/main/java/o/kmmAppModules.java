/*
 * ClassLoader that substitutes AppModuleKtkmmAppModule13 when
 * com.google.android.gms.iid.MessengerCompat is requested and delegates every other name to the
 * default loadClass.
 */
package o;

public final class kmmAppModules extends ClassLoader
{
    // Serves the renamed replacement when the legacy MessengerCompat class is requested.
    @Override
    protected final Class loadClass(final String name, final boolean resolve) throws ClassNotFoundException {
        // The identity test is a shortcut; equals catches equal strings held in other objects, and
        // a null name goes to the superclass.
        if (name != "com.google.android.gms.iid.MessengerCompat"
                && (name == null || !name.equals("com.google.android.gms.iid.MessengerCompat"))) {
            return super.loadClass(name, resolve);
        }
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for this
        // tag.
        if (android.util.Log.isLoggable("CloudMessengerCompat", 3)) {
            android.util.Log.d("CloudMessengerCompat", "Using renamed FirebaseIidMessengerCompat class");
        }
        return AppModuleKtkmmAppModule13.class;
    }
}
