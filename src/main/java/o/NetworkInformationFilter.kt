/*
 * Builds a SaveFilter whose store is a DualDirectoryStore over two DirectoryStore folders, each
 * named network_information, under the primary and secondary directories derived from
 * cacheDirectory. The same destination object goes to both stores, the dual store, HasXYCoordinate
 * and the filter itself.
 */
package o

import java.io.File
import java.util.concurrent.ExecutorService

class NetworkInformationFilter(
    cacheDirectory: File,
    recursion: AccessProvider,
    executor: ExecutorService,
    network: HasWidthAndHeightCompanion<ByteArray>,
    monitor: HasUpdatedBy,
    destination: HasAttachments,
    context: HasUpdatedAt
) : SaveFilter<HasAttachmentsCompanion>(
    DualDirectoryStore(
        recursion,
        DirectoryStore(
            File(StorageDirectories.primaryDirectory(cacheDirectory), "network_information"),
            destination
        ),
        DirectoryStore(
            File(StorageDirectories.secondaryDirectory(cacheDirectory), "network_information"),
            destination
        ),
        HasXYCoordinate(monitor, destination),
        executor,
        destination
    ),
    HasPriority(),
    network,
    destination,
    context
)
