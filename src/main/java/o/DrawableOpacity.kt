package o

/** Marks an int that is one of the PixelFormat opacity values (a drawable's getOpacity()). */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class DrawableOpacity
