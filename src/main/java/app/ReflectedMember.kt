/*
 * Adapts a java.lang.reflect.Member to the shared member model, so subclasses only supply member()
 * and the other queries derive from it. Equality, hashing and text all come from the wrapped
 * member. Its modifiers drive the abstract, static and final flags and the visibility, and
 * annotations are read from its declared annotations. parameters() lets subclasses turn reflected
 * parameter types into named parameter models.
 */
package app

import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Member
import java.lang.reflect.Modifier

abstract class ReflectedMember : ReflectedElement(),
    AnnotationOwner,
    ModifierOwner,
    MemberElement {
    override fun declaringClass(): ClassModel {
        return ReflectedClass(member().declaringClass)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ReflectedMember) return false
        return member() == other.member()
    }

    override fun hashCode(): Int {
        return member().hashCode()
    }

    override fun toString(): String {
        return "${javaClass.name}: ${member()}"
    }

    override fun element(): AnnotatedElement? = member() as AnnotatedElement
    override fun modifiers(): Int = member().modifiers
    /**
     * A null name, or one that MemberName cannot parse, becomes MemberNames.FALLBACK.
     */
    override fun nameToken(): MemberName =
        member().name?.let { MemberName.fromStringOrNull(it) } ?: MemberNames.FALLBACK

    override fun isAbstract() = Modifier.isAbstract(modifiers())
    override fun isStatic() = Modifier.isStatic(modifiers())
    override fun isFinal() = Modifier.isFinal(modifiers())
    override fun isSynthetic() = false

    abstract fun member(): Member
    override fun accessModifier(): MemberVisibility {
        val mod = modifiers()
        return when {
            Modifier.isPublic(mod)     -> CommonVisibilities.Public
            Modifier.isPrivate(mod)    -> CommonVisibilities.Private
            // Protected is split by static, and a member with none of public, private or protected
            // falls to package-private.
            Modifier.isProtected(mod) -> when {
                Modifier.isStatic(mod) -> JavaVisibilities.ProtectedStatic
                else                   -> JavaVisibilities.ProtectedInstance
            }
            else                       -> JavaVisibilities.PackagePrivate
        }
    }

    override fun getAnnotations(): Collection<ReflectedAnnotation> = getAnnotationList()
    override fun getAnnotation(tree: QualifiedName): AnnotationModel? = findAnnotation(tree)

    override fun findAnnotation(tree: QualifiedName): ReflectedAnnotation?
    {
        // Only declared annotations are searched, so inherited ones are not seen, and a null
        // element yields null.
        val source = element()?.declaredAnnotations ?: return null
        return AnnotationLists.findByName(source, tree)
    }

    override fun getAnnotationList(): List<ReflectedAnnotation> {
        val source = element()?.declaredAnnotations ?: return EmptyCollections.LIST
        return AnnotationLists.wrapAll(source)
    }

    /**
     * Builds one parameter per type; only the last one is vararg, and only when [isVarArgs] is set.
     */
    protected fun parameters(
        types: Array<java.lang.reflect.Type>,
        annotations: Array<Array<Annotation>>,
        isVarArgs: Boolean,
    ): List<ValueParameterModel> {
        val r = ArrayList<ReflectedValueParameter>(types.size)
        val names = ParameterNames.load(member())

        // The name list may have extra leading entries. For example, 3 names for 2 types gives
        // ignoreCount 1, so type 0 takes name 1. With no names, ignoreCount is 0 and every name is
        // null.
        val ignoreCount = names?.size?.minus(types.size) ?: 0
        repeat(types.size) {
            val type = ReflectedType.create(types[it])
            // Once names exist, each type must find a name at its shifted index, or an
            // IllegalStateException is thrown.
            val paraName = names?.let { list -> ListLookup.getOrNull(list, it + ignoreCount) }
                ?: if (names != null) throw IllegalStateException("No parameter with index $it+$ignoreCount (name=${nameToken()} type=$type) in $this") else null
            val varArg = isVarArgs && (it == types.size - 1)
            r += ReflectedValueParameter(type, annotations[it], paraName, varArg)
        }

        return r
    }
}
