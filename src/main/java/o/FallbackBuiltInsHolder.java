/*
 * Holds a single BuiltInsBase, created when the class initializes, backed by LockingStorage
 * labelled "FallbackBuiltIns". Its module is initialised in the constructor with initModule(true),
 * and its declaration filter accepts every declaration.
 */
package o;

final class FallbackBuiltInsHolder extends BuiltInsBase {
    public static final Marker MARKER = new Marker((byte) 0);
    private static final BuiltInsBase INSTANCE = new FallbackBuiltInsHolder();

    private FallbackBuiltInsHolder() {
        super((Storage) new LockingStorage("FallbackBuiltIns"));
        initModule(true);
    }

    @Override
    public final DeclarationFilter declarationFilter() {
        return (DeclarationFilter) DeclarationFilter.AcceptAll.INSTANCE;
    }

    public static final BuiltInsBase getInstance() {
        return INSTANCE;
    }

    /**
     * Token type whose public constructor ignores its byte argument and delegates to the private
     * one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
