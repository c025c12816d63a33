/*
 * Static helpers that find resources and load classes through a class loader. When a class reports
 * the bootstrap loader as null, they fall back to the system class loader. getResources gathers
 * every match into a set, getResource turns any failure into null, and loadClass resolves through
 * the loader of the given context object.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

public class ResourceLoader {
    public ResourceLoader() {
        super();
    }
    
    public static Set<URL> getResources(final String s, final ClassLoader classLoader) throws IOException {
        // A URL the loader returns more than once appears once, and the enumeration order is not
        // kept.
        final HashSet<URL> set = new HashSet<URL>();
        final Enumeration<URL> resources = classLoader.getResources(s);
        while (resources.hasMoreElements()) {
            set.add(resources.nextElement());
        }
        return set;
    }
    
    public static URL getResource(final String s, final ClassLoader classLoader) {
        try {
            return classLoader.getResource(s);
        }
        catch (Throwable t) {
            return null;
        }
    }
    
    public static URL getResourceBySelfClassLoader(final String s) {
        ClassLoader classLoader;
        // getClassLoader returns null for classes loaded by the bootstrap loader, hence the
        // fallback to the system loader.
        if ((classLoader = ResourceLoader.class.getClassLoader()) == null) {
            classLoader = ClassLoader.getSystemClassLoader();
        }
        return getResource(s, classLoader);
    }
    
    public static Class<?> loadClass(final String s, final LoaderContext context) throws ClassNotFoundException {
        // Uses the loader that loaded the context object's class, not the thread context loader.
        return getClassLoader(context).loadClass(s);
    }
    
    public static ClassLoader getClassLoader(final Object obj) {
        // Rejects null with a message before obj.getClass() would throw a NullPointerException
        // without one.
        if (obj == null) {
            throw new NullPointerException("Argument cannot be null");
        }
        ClassLoader sysClassLoader;
        if ((sysClassLoader = obj.getClass().getClassLoader()) == null) {
            sysClassLoader = ClassLoader.getSystemClassLoader();
        }
        return sysClassLoader;
    }
    
    // Reads the logback.ignoreTCL property and probes the getClassLoader permission; neither result is kept.
    static {
        final String property = PropertyHelper.getSystemProperty("logback.ignoreTCL");
        if (property != null) {
            PropertyHelper.toBoolean(property, true);
        }
        AccessController.doPrivileged(new PrivilegedAction<Boolean>() {
            @Override
            public final Boolean run() {
                try {
                    AccessController.checkPermission(new RuntimePermission("getClassLoader"));
                }
                catch (SecurityException ex) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
        });
    }
}
