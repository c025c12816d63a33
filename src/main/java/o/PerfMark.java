/*
 * Static facade over a tracing implementation. Its static initializer tries to load an
 * implementation class by name and construct it with CenterInside.DEFAULT_KEY. If that fails, it
 * builds a CenterInside instead and records the error for optional logging. Key creation and the
 * tracer are delegated to CenterInside's static methods. The lifecycle methods start, stop, flush,
 * reset, enable and disable have empty bodies.
 */
package o;

public final class PerfMark {
    // Loads the optional implementation by reflection; failures are logged only in debug mode.
    static {
        Class clazz;
        Throwable throwable;
        CenterInside impl;
        try {
            // If the class is absent, the exception is kept in throwable for the debug log.
            clazz = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            throwable = null;
        }
        catch (Throwable throwable2) {
            throwable = throwable2;
            clazz = null;
        }
        if (clazz != null) {
            try {
                // The class must be a CenterInside subclass with a constructor taking a PerfKey;
                // any failure here replaces the earlier throwable.
                impl = (CenterInside) clazz.asSubclass(CenterInside.class).getConstructor(new Class[]{PerfKey.class}).newInstance(new Object[]{CenterInside.DEFAULT_KEY});
            }
            catch (Throwable throwable3) {
                impl = null;
                throwable = throwable3;
            }
        } else {
            impl = null;
        }
        if (impl == null) {
            // The constructed fallback is not assigned to anything.
            new CenterInside(CenterInside.DEFAULT_KEY);
        }
        try {
            if (throwable != null && Boolean.getBoolean("io.perfmark.PerfMark.debug")) {
                // Logger and Level are looked up by name and invoked reflectively at level FINE;
                // any error there is swallowed by the empty catch.
                Class<?> clazz2 = Class.forName("java.util.logging.Logger");
                Object object = clazz2.getMethod("getLogger", String.class).invoke(null, new Object[]{PerfMark.class.getName()});
                Class<?> clazz3 = Class.forName("java.util.logging.Level");
                clazz2.getMethod("log", clazz3, String.class, Throwable.class).invoke(object, new Object[]{clazz3.getField("FINE").get(null), "Error during PerfMark.<clinit>", throwable});
            }
        }
        catch (Throwable throwable4) {}
    }

    /**
     * Both impl and implForTest return a freshly created key from CenterInside.
     */
    public static PerfKey impl() {
        return CenterInside.createKey();
    }

    public static PerfKey implForTest() {
        return CenterInside.createKey();
    }

    /**
     * These lifecycle methods do nothing.
     */
    public static void start() {
    }

    public static void stop() {
    }

    public static ByteBufferBitmapImageDecoderResourceDecoder tracer() {
        return CenterInside.tracer();
    }

    private PerfMark() {
    }

    public static void flush() {
    }

    public static void reset() {
    }

    public static void enable() {
    }

    public static void disable() {
    }
}
