/*
 * Adapts a runtime annotation to AnnotationModel, reading its type and argument values through
 * reflection.
 */
package o

/**
 * Wraps a runtime annotation and exposes its class and argument values through reflection.
 */
class ReflectedAnnotation(@JvmField val annotation: Annotation) : ReflectedElement(), AnnotationModel {

    override fun kotlinClass(): KEqualityHelper =
        ReflectedClass(annotation.annotationClass.java)

    override fun isFlagged(): Boolean =
        false

    override fun declaredMethodsInfo(): Collection<AnnotationArgument> =
        annotation.annotationClass.java.declaredMethods.map {
            ReflectedAnnotationArgument.create(
                it.invoke(annotation),
                SimpleName.fromString(it.name)
            )
        }

    override fun classHierarchy(): ClassIdentifier =
        ClassIdentifiers.of(annotation.annotationClass.java)

    /**
     * Two wrappers are equal only if they hold the very same annotation instance, and
     * identityHashCode keeps hashCode consistent with that.
     */
    override fun equals(other: Any?): Boolean =
        other is ReflectedAnnotation && annotation === other.annotation

    override fun hashCode(): Int =
        System.identityHashCode(annotation)

    override fun toString(): String =
        "${this::class.java.name}: $annotation"
}
