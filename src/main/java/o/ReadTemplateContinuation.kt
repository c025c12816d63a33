/*
 * Passes the given template to FragmentContainerView.read and returns its result unchanged.
 */
package o

internal class ReadTemplateContinuation {
    suspend fun invoke(template: MaterialTemplateDao): Any? = FragmentContainerView.read(template)
}
