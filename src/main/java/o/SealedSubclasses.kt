/*
 * Lists the subclasses of a sealed class sorted by name; a non-sealed descriptor yields an empty
 * list. Classes come from the containing declaration's member scope, when that declaration is a
 * KoinScopeComponent, without descending. They also come from the class's own declared scope,
 * descending through nested classes, and the LinkedHashSet drops duplicates. Expect classes are
 * swapped for the classifier their name resolves to, and only classes visible from the sealed
 * class are kept.
 */
package o

import org.koin.core.component.KoinScopeComponent

object SealedSubclasses : BaseVisitor() {
    @JvmStatic
    fun sealedSubclasses(descriptor: ClassDescriptor): Collection<ClassDescriptor> {
        if (descriptor.getModality() != Modality.SEALED) {
            return EmptyHolder.EMPTY_LIST
        }
        val result = LinkedHashSet<ClassDescriptor>()
        val container = descriptor.getContainingDeclaration()
        if (container is KoinScopeComponent) {
            collect(descriptor, result, container.getMemberScope(), false)
        }
        val memberScope = descriptor.getDeclaredScope()
        collect(descriptor, result, memberScope, true)
        // Orders the subclasses by name, unnamed ones first
        return result.sortedWith(Comparator<ClassDescriptor> { first, second ->
            val firstKey = DescriptorNames.nameOf(first).key()
            val secondKey = DescriptorNames.nameOf(second).key()
            // Two null keys are identical and compare as 0, so unnamed entries all sort ahead of
            // named ones.
            if (firstKey === secondKey) {
                0
            } else if (firstKey == null) {
                -1
            } else if (secondKey == null) {
                1
            } else {
                firstKey.compareTo(secondKey)
            }
        })
    }

    private fun collect(descriptor: ClassDescriptor, set: LinkedHashSet<ClassDescriptor>, memberScope: MemberScope, collectInnerClasses: Boolean) {
        for (declaration in DescriptorScope.Companion.contributed(memberScope, DescriptorFilters.ALL, null, 2)) {
            if (declaration is ClassDescriptor) {
                var classDescriptor: ClassDescriptor? = declaration
                if (declaration.isExpect()) {
                    val name = declaration.getName()
                    val resolvedClassifier = memberScope.findClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)
                    classDescriptor = if (resolvedClassifier is ClassDescriptor) {
                        resolvedClassifier
                    } else if (resolvedClassifier is TypeAliasDescriptor) {
                        // A type alias is replaced by the class it expands to; any other
                        // classifier, or none found, drops the declaration.
                        resolvedClassifier.getExpandedClassDescriptor()
                    } else {
                        null
                    }
                }
                if (classDescriptor != null) {
                    if (Visibilities.isVisible(classDescriptor, descriptor)) {
                        set.add(classDescriptor)
                    }
                    // Descent into nested scopes happens even for classes that failed the
                    // visibility check, so their visible nested classes can still be added.
                    if (collectInnerClasses) {
                        collect(descriptor, set, classDescriptor.getDeclaredScope(), collectInnerClasses)
                    }
                }
            }
        }
    }
}
