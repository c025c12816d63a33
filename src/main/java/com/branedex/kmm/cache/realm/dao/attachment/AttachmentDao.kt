/*
 * Binds attachment data access to the generic Dao contract for Attachment.
 */
package com.branedex.kmm.cache.realm.dao.attachment

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Attachment

interface AttachmentDao : Dao<Attachment>
