/*
 * Maps a list of unsynced change records to its size.
 */
package o

import com.branedex.kmm.cache.realm.objects.UnSyncedLocalChangeHistoryEntity

internal val ListSizeMapper: (List<UnSyncedLocalChangeHistoryEntity>) -> Int = { list -> list.size }
