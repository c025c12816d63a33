package shared

class IndexedSubstitution(
    @JvmField val variableNames: Array<TypeParameter>,
    @JvmField val variableAssignmentSourceCodes: Array<TypeArgument>,
    private val isParameterGroup: Boolean,
) : Substitution() {

    private constructor(
        variableNames: Array<TypeParameter>,
        variableAssignmentSourceCodes: Array<TypeArgument>,
    ) : this(variableNames, variableAssignmentSourceCodes, false)

    constructor(
        variableNames: List<TypeParameter>,
        variableAssignmentSourceCodes: List<TypeArgument>,
    ) : this(variableNames.toTypedArray(), variableAssignmentSourceCodes.toTypedArray())

    override fun isEmpty(): Boolean = variableAssignmentSourceCodes.size == 0

    override fun approximateCapturedTypes(): Boolean = isParameterGroup

    override fun get(scope: TypeReference): TypeArgument? {
        val key = scope.typeConstructor().declaration() as? TypeParameter ?: return null
        val level = key.index()
        return if (level < variableNames.size && variableNames[level].parameterConstructor() == key.parameterConstructor()) {
            variableAssignmentSourceCodes[level]
        } else {
            null
        }
    }
}
