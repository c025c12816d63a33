/*
 * View holder that keeps a SyncedRowBinding and passes its write view to the base holder.
 */
package o

internal class IsSyncedScope(
    val binding: SyncedRowBinding
) : SyncIdScope.Holder(binding.write)
