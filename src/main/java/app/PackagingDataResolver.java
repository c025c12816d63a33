/*
 * Fills each stack frame of a throwable with packaging info: the code-source file or directory
 * name of the frame's class and its package implementation version, or "na" when unknown.
 * calculate splits the frames at the count shared with the current stack and assigns both parts.
 * computePackagingInfo looks each class up through findClass and getCodeLocation. Results are
 * cached per class name in this resolver for reuse across frames and throwables.
 */
package app;

import java.net.URL;
import java.security.CodeSource;
import java.util.HashMap;

public final class PackagingDataResolver
{
    private HashMap<String, FramePackagingInfo> cache;
    
    public PackagingDataResolver() {
        super();
        this.cache = new HashMap<String, FramePackagingInfo>();
    }
    
    final void calculate(final StackFrameInfo[] array) {
        final StackTraceElement[] stackTrace = new Throwable("local stack reference").getStackTrace();
        // Both loops together cover every frame exactly once. With 5 frames and 2 common ones, the
        // first loop sets indices 3 and 4, and populateFrames sets 0, 1 and 2.
        final int commonFrames = StackFrameUtil.countCommonFrames(stackTrace, array);
        final int length = stackTrace.length;
        final int frameCount = array.length;
        // the trailing frames shared with the current stack
        for (int i = 0; i < commonFrames; ++i) {
            final StackFrameInfo frame = array[frameCount - commonFrames + i];
            final StackTraceElement element = frame.stackTraceElement;
            final FramePackagingInfo info = this.computePackagingInfo(frame, null);
            // A frame that already holds packaging info causes a throw, so the same frames must
            // not be passed in twice.
            if (frame.packagingInfo != null) {
                throw new IllegalStateException("Packaging data has been already set");
            }
            frame.packagingInfo = info;
        }
        this.populateFrames(commonFrames, array);
    }
    
    private void populateFrames(final int commonFrames, final StackFrameInfo[] array) {
        // Runs over the leading, non-shared frames, from index 0 up to length - commonFrames - 1.
        for (int length = array.length, i = 0; i < length - commonFrames; ++i) {
            final StackFrameInfo frame = array[i];
            final FramePackagingInfo info = this.computePackagingInfo(frame, null);
            if (frame.packagingInfo != null) {
                throw new IllegalStateException("Packaging data has been already set");
            }
            frame.packagingInfo = info;
        }
    }
    
    private FramePackagingInfo computePackagingInfo(final StackFrameInfo frame, final ClassLoader classLoader) {
        final String className = frame.stackTraceElement.getClassName();
        // Cached per class name, including "na" results, so each class is looked up at most once
        // per resolver.
        final FramePackagingInfo cached = this.cache.get(className);
        if (cached != null) {
            return cached;
        }
        String implementationVersion = "na";
        // No class loader is passed, so findClass tries the thread context loader and then
        // Class.forName.
        final Class<?> type = findClass(null, className);
        String s = implementationVersion;
        if (type != null) {
            final Package typePackage = type.getPackage();
            s = implementationVersion;
            if (typePackage != null) {
                final String packageVersion = typePackage.getImplementationVersion();
                s = implementationVersion;
                if (packageVersion != null) {
                    s = packageVersion;
                }
            }
        }
        final String codeLocation = this.getCodeLocation(type);
        final FramePackagingInfo e = new FramePackagingInfo(codeLocation, s);
        this.cache.put(className, e);
        return e;
    }
    
    private String getCodeLocation(final Class<?> clazz) {
        if (clazz != null) {
            try {
                final CodeSource codeSource = clazz.getProtectionDomain().getCodeSource();
                if (codeSource != null) {
                    final URL location = codeSource.getLocation();
                    if (location != null) {
                        final String string = location.toString();
                        // Takes the last path segment of the URL; for example,
                        // "file:/libs/app.jar" gives "app.jar". When no usable slash is found it
                        // falls back to backslash separators, and that fallback can return null.
                        final String slashSegment = lastSegment(string, '/');
                        if (slashSegment != null) {
                            return slashSegment;
                        }
                        return lastSegment(string, '\\');
                    }
                }
            }
            catch (Exception ex) {}
        }
        return "na";
    }
    
    // Text after the last separator; with a trailing separator, the last segment including it.
    private static String lastSegment(final String s, final char c) {
        final int lastIndex = s.lastIndexOf(c);
        // For example, "file:/classes/" ends with '/', so the text after the previous '/' gives
        // "classes/". A separator found only at index 0, and not trailing, yields null.
        if (lastIndex != -1 && lastIndex + 1 == s.length()) {
            final int previousIndex = s.lastIndexOf(c, lastIndex - 1);
            return s.substring(previousIndex + 1);
        }
        if (lastIndex > 0) {
            return s.substring(lastIndex + 1);
        }
        return null;
    }
    
    private static Class<?> loadWith(final ClassLoader classLoader, final String s) {
        if (classLoader == null) {
            return null;
        }
        try {
            return classLoader.loadClass(s);
        }
        catch (ClassNotFoundException ex) {
            return null;
        }
        catch (NoClassDefFoundError error) {
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private static Class<?> findClass(final ClassLoader classLoader, final String s) {
        final Class<?> loaded = loadWith(classLoader, s);
        if (loaded != null) {
            return loaded;
        }
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        // The context loader is skipped when it is the same as the given loader, which was already
        // tried.
        if (contextClassLoader != classLoader) {
            final Class<?> fromContext = loadWith(contextClassLoader, s);
            if (fromContext != null) {
                return fromContext;
            }
        }
        // Missing classes and failed definitions return null quietly; other exceptions are printed
        // and also return null.
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            return null;
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
