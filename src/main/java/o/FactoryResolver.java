package o;

import java.io.File;

/**
 * Resolves the default attribute provider.
 */
final class FactoryResolver {

    private static final AttributeProvider NULL_PROVIDER = new AttributeProvider() {
        @Override
        public final PosixAttributes getAttributes(File file) {
            return null;
        }
    };

    private static final AttributeProvider PROVIDER;

    static {
        // The order matters: POSIX first, then the fallback, and last a provider whose
        // getAttributes returns null, so callers must handle null.
        AttributeProvider instance = instantiate(PosixAttributeProvider.class);
        if (instance == null) {
            instance = instantiate(FallbackAttributeProvider.class);
        }
        PROVIDER = instance != null ? instance : NULL_PROVIDER;
    }

    // Returns a new instance of the given type, or null if it cannot be created
    private static AttributeProvider instantiate(Class<? extends AttributeProvider> type) {
        // Any Exception from construction, including UnsupportedAttributesException, gives null,
        // so resolution moves on to the next provider.
        try {
            return type.newInstance();
        } catch (Exception ex) {
            return null;
        }
    }

    static AttributeProvider getProvider() {

        return PROVIDER;
    }

    // Packs the permissions into a Unix mode value
    static int toMode(PosixAttributes x) {

        // For example, owner read and write with group and others read gives 0644, which is 420 in
        // decimal.
        return
            (x.ownerExecute ? 0100 : 0) |
            (x.groupExecute ? 0010 : 0) |
            (x.othersExecute ? 0001 : 0) |
            (x.ownerWrite ? 0200 : 0) |
            (x.groupWrite ? 0020 : 0) |
            (x.othersWrite ? 0002 : 0) |
            (x.ownerRead ? 0400 : 0) |
            (x.groupRead ? 0040 : 0) |
            (x.othersRead ? 0004 : 0);
    }
}
