/*
 * Defines the first task shape, made only of attachments and comments.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasAttachments
import com.branedex.kmm.core.interfaces.data.common.HasComments

interface PMTaskV1 : HasAttachments, HasComments
