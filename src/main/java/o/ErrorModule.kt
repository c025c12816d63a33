/*
 * Acts as a placeholder module declaration for error cases: it reports no annotations,
 * dependencies, subpackages, capabilities or container, can see no other module's internals, and
 * returns itself from copy. Its name is built once when the object initializes. Any package lookup
 * through packageOf throws, so callers must not ask it for packages.
 */
package o

internal object ErrorModule : ModuleDeclaration {
    private val token: SimpleName = SimpleName.dispatch(
        arrayOf(ErrorKind.ERROR_MODULE.label),
        -1788521097, 1788521098, System.currentTimeMillis().toInt()
    ) as SimpleName
    private val defaultBuiltIns: BuiltIns = StandardBuiltIns.instance() as BuiltIns

    override fun annotations(): AnnotationSet {
        return AnnotationSet.empty()
    }

    override fun builtIns(): BuiltIns = defaultBuiltIns

    override fun packageOf(tree: QualifiedName): Context {
        throw IllegalStateException("Should not be called!")
    }

    override fun copy(): Declaration? = this
    override fun name(): SimpleName = token
    override fun subPackagesOf(tree: QualifiedName, function: (SimpleName) -> Boolean): Collection<QualifiedName> =
        emptyList()

    override fun dependencies(): List<ModuleDeclaration> = emptyList()

    override fun canSeeInternalsOf(string: ModuleDeclaration): Boolean = false

    override fun <T : Any> capability(mode: Capability<T>): T? = null
    override fun <R, D> accept(mode: DeclarationVisitor<R, D>, data: D): R? = null

    override fun containingDeclaration(): Declaration? = null

}
