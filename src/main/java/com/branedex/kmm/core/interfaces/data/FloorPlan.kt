/*
 * Describes a floor plan with size, parent id and update time. It exposes itself as a RemoteFile
 * by returning its id, svg and filename as the remote file id, URL and name.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt
import com.branedex.kmm.core.interfaces.data.common.HasWidthAndHeight

interface FloorPlan : BusinessObject, HasId, HasWidthAndHeight, HasParentId, HasUpdatedAt, RemoteFile {
	val filename: String?
	override val remoteFileId: String? get() = id
	override val remoteFileUrl: String? get() = svg
	override val remoteFilename: String? get() = filename
	val svg: String?
}
