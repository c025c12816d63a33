/*
 * Turns a classifier element into display text in one of three ways, and type parameters always
 * come out as their bare simple name. Direct asks the given renderer for the declaration's
 * qualified name. Collected gathers the simple names of the declaration and its enclosing classes
 * and hands them to NameFormatting. Qualified builds a dotted path on its own, recursing through
 * enclosing classes up to the package, and never uses the renderer.
 */
package o

interface ClassifierNaming {
    fun toText(parameter: ClassifierElement, level: NameRenderer): String

    object Direct : ClassifierNaming {
        override fun toText(parameter: ClassifierElement, level: NameRenderer): String {
            return when (val information = parameter) {
                is TypeParameterElement -> level.renderName(information.simpleName(), false)

                else -> level.renderQualifiedName(QualifiedNames.of(information as DeclarationElement))
            }
        }
    }

    object Collected : ClassifierNaming {
        override fun toText(parameter: ClassifierElement, level: NameRenderer): String {
            return when (val argument = parameter) {
                is TypeParameterElement -> level.renderName(argument.simpleName(), false)

                else -> {
                    // Collects names outwards while the container is a class, then renders them in reverse
                    val names = ArrayList<SimpleName>()
                    // The cast throws ClassCastException if a classifier that is not a type
                    // parameter is also not a DeclarationElement.
                    var arg: DeclarationElement? = argument as DeclarationElement
                    do {
                        names.add(arg!!.simpleName())
                        arg = arg.containingDeclaration()
                    } while (arg is ClassElement)
                    // The reversed view puts the outermost name first, so [Inner, Outer] is passed
                    // on as [Outer, Inner].
                    NameFormatting.dispatch(
                        arrayOf<Any?>(ReversedListView(names)),
                        1521554732,
                        -1521554732,
                        System.currentTimeMillis().toInt()
                    ) as String
                }
            }
        }
    }

    object Qualified : ClassifierNaming {
        override fun toText(parameter: ClassifierElement, level: NameRenderer): String = qualify(parameter)
        private fun qualify(information: ClassifierElement): String {
            val scopes = information.simpleName()
            val name = NameFormatting.renderName(scopes)
            if (information is TypeParameterElement) {
                return name
            }
            // For Inner inside Outer in package a.b, the recursion yields "a.b.Outer" and the
            // result is "a.b.Outer.Inner".
            val qualifier = information.containingDeclaration()
            val result = when (qualifier) {
                is ClassElement -> qualify(qualifier as ClassifierElement)
                is PackageElement -> NameFormatting.renderQualifiedName(qualifier.packageName().toQualifiedName())
                else -> null
            }
            // An empty or missing qualifier leaves just the simple name, for example with the root
            // package or an unknown container.
            return if (result.isNullOrEmpty()) {
                name
            } else {
                "$result.$name"
            }
        }
    }
}
