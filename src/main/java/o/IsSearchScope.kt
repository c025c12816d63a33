/*
 * View holder that keeps a MarkupLocationParams binding and passes its container view to the base
 * holder.
 */
package o

internal class IsSearchScope(val binding: MarkupLocationParams) : SyncIdScope.Holder(binding.container)
