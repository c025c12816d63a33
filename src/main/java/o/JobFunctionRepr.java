/*
 * Exposes one shared ReprSerializer through getInstance; the volatile field starts as an
 * EmptyReprSerializer built with null.
 */
package o;

public final class JobFunctionRepr {
    private static final ReprSerializer DEFAULT = new EmptyReprSerializer(null);

    private static volatile ReprSerializer instance = DEFAULT;

    public static ReprSerializer getInstance() {
        return instance;
    }
}
