/*
 * Wraps a Java TypeVariable as an element and answers name, bound and annotation queries from it.
 * Annotations are available only when the variable is also an AnnotatedElement; otherwise the list
 * queries return an empty list and the lookups return null. Two wrappers are equal when they wrap
 * equal type variables, and the hash code comes from the wrapped variable.
 */
package o

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.TypeVariable

internal class TypeVariableElement internal constructor(private val typeVariable: TypeVariable<*>) : initApplicationClassLoader(), doTopCall, setArrayElement {
    override fun read(): Boolean = false
    override fun IconCompatParcelizer(): AnnotatedElement? = typeVariable as? AnnotatedElement
    override fun RatingCompat(): validTokenCode = validTokenCode.read(typeVariable.name)
    override fun write(): Collection<onContextReleased> =
        typeVariable.bounds.map(::onContextReleased).let {
            // A single bound equal to Object counts as no bound: <T> gives an empty list, while <T
            // : Number> keeps its one bound.
            if (it.size == 1 && it[0].MediaBrowserCompatCustomActionResultReceiver == Any::class.java) emptyList<Nothing>()
            else it
        }

    /**
     * Returns the same annotation list as MediaBrowserCompatCustomActionResultReceiver().
     */
    override fun RemoteActionCompatParcelizer(): Collection<EqualObjectGraphs> = MediaBrowserCompatCustomActionResultReceiver()

    override fun MediaBrowserCompatCustomActionResultReceiver(): List<initGlobal> =
        IconCompatParcelizer()?.declaredAnnotations?.let { isDom3Present.write(it) } ?: emptyList<Nothing>()

    override fun IconCompatParcelizer(tree: transformTree): EqualObjectGraphs? = read(tree) as EqualObjectGraphs?

    override fun read(tree: transformTree): initGlobal? =
        IconCompatParcelizer()?.declaredAnnotations?.let { isDom3Present.MediaBrowserCompatCustomActionResultReceiver(it, tree) }

    override fun equals(other: Any?): Boolean = other is TypeVariableElement && typeVariable == other.typeVariable
    override fun hashCode(): Int = typeVariable.hashCode()
    override fun toString(): String = "${this::class.java.name}: $typeVariable"
}
