package o

/**
 * Function object that records the wrapped PaddingValues as one inspector property named
 * paddingValues.
 */
class PaddingValuesLambda(
    private val paddingValues: PaddingValues
) : (Scope) -> Unit {

    override fun invoke(scope: Scope) {
        scope.properties().elements.add(
            NamedValue("paddingValues", paddingValues)
        )
    }
}
