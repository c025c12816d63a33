/*
 * Holds a question's requirement rules: flags for photos, work orders, N/A and required, plus
 * response lists tied to the photo and work order rules.
 */
package com.branedex.kmm.core.interfaces.data

interface MetaData : BusinessObject {
    val requirePhoto : Boolean?
    val requireWorkOrder : Boolean?
    val allowNA : Boolean?
    val required : Boolean?
    val requirePhotoResponses    : List<String>?
    val requireWorkOrderResponses  : List<String>?
    val id : String?
}
