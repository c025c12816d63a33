/*
 * Wraps an AnnotationGroup as an Attribute keyed by its own class, so equality and hashing follow
 * the wrapped group.
 */
package app

import kotlin.reflect.KClass

class AnnotationsAttribute(
    @JvmField val annotations: AnnotationGroup
) : Attribute() {
    override fun intersect(other: Attribute?): Attribute? {
        // Only an equal attribute intersects to this one; an unequal AnnotationsAttribute or null
        // gives null.
        return if ((other as AnnotationsAttribute?) != this) null else this
    }

    override fun union(other: Attribute?): Attribute {
        // A null other leaves this attribute unchanged; otherwise AnnotationGroups.combine merges
        // both groups into a new attribute.
        val attribute = other as AnnotationsAttribute?
        return if (attribute != null)
            AnnotationsAttribute(AnnotationGroups.combine(this.annotations, attribute.annotations)) else this
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AnnotationsAttribute) return false
        return (other.annotations == annotations)
    }

    override fun hashCode(): Int {
        return this.annotations.hashCode()
    }

    override val key: KClass<out AnnotationsAttribute>
        get() = AnnotationsAttribute::class
}
