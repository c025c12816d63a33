/*
 * Reads three boolean flags through a supplier built around an AnnotationFlagsImpl. The static
 * accessors all go through the one instance created in the static initializer, and each casts that
 * instance's value to AnnotationFlags.
 */
package o;

public final class FieldAnnotations implements ValueSupplier {
    private static FieldAnnotations instance;
    private final ValueSupplier<AnnotationFlags> supplier;

    static {
        FieldAnnotations.instance = new FieldAnnotations();
    }

    public FieldAnnotations() {
        this.supplier = ValueSuppliers.of(new AnnotationFlagsImpl());
    }

    @Override
    public final Object get() {
        // The raw ValueSupplier yields Object, which is why each static accessor casts the result.
        return this.supplier.get();
    }

    public static boolean isFirstFlagEnabled() {
        return ((AnnotationFlags) FieldAnnotations.instance.get()).firstFlag();
    }

    public static boolean isSecondFlagEnabled() {
        return ((AnnotationFlags) FieldAnnotations.instance.get()).secondFlag();
    }

    public static boolean isThirdFlagEnabled() {
        return ((AnnotationFlags) FieldAnnotations.instance.get()).thirdFlag();
    }
}
