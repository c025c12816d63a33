/*
 * Implements both HasPersonName callbacks with empty bodies, so reported file statuses and types
 * are dropped.
 */
package o

import java.io.File

class HasPerformedByCompanion : HasPersonName {
    // No-op.
    override fun onFileStatus(file: File, status: HasParentIdCompanion) {
    }

    // No-op.
    override fun onFileType(file: File, type: HasOrganizationType) {
    }
}
