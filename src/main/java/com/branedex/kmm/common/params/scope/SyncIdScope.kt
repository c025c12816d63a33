/*
 * Adds no members of its own and simply re-exposes HasSyncId under a scope name.
 */
package com.branedex.kmm.common.params.scope

import com.branedex.kmm.core.interfaces.data.common.HasSyncId

interface SyncIdScope: HasSyncId
