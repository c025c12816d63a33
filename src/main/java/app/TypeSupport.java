/*
 * Offers one shared empty ElementSpec array, and a cast to VectorDrawableHolder that returns null
 * for other objects and for null.
 */
package app;

public final class TypeSupport {

    private static final ElementSpec[] EMPTY = new ElementSpec[0];

    public static final ElementSpec[] getEmpty() {
        return EMPTY;
    }

    public static final VectorDrawableHolder asVectorDrawable(Object obj) {
        return obj instanceof VectorDrawableHolder ? (VectorDrawableHolder)obj : null;
    }
}
