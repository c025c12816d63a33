/*
 * Appends the two shared script defaults after a construct call's existing values.
 */
package o

internal object JsConstructTransformLambda : (ConstructCall) -> Unit {
    override fun invoke(construct: ConstructCall) {
        construct.setValues(construct.values() + listOf(ScriptDefaults.instance.firstDefault, ScriptDefaults.instance.secondDefault))
    }

}
