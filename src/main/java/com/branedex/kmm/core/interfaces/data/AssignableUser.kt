/*
 * A person who can be assigned. On top of the assignable base, it adds a parent id, an email, a
 * job function and an image.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasEmail
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasImage
import com.branedex.kmm.core.interfaces.data.common.HasJobFunctionName
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface AssignableUser : BusinessObject, AssignableObject, HasParentId, HasEmail, HasJobFunctionName, HasImage {
    companion object : HasFieldMap {
        override val fieldMap: TwoWayMap<String, String> = TwoWayMap<String, String>()
            .apply {
                // Base entries are added first, then each mixin's pairs. One map then covers the
                // JSON keys of the assignable base and of all four listed mixins.
                addAll(AssignableObject.fieldMap)
                addAll(HasParentId.fieldMap)
                addAll(HasEmail.fieldMap)
                addAll(HasJobFunctionName.fieldMap)
                addAll(HasImage.fieldMap)
            }
    }
}
