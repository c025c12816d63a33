/*
 * Enumerates entity kinds, from attachment updates to inspection notes, plus Unknown.
 */
package com.branedex.kmm.cache.realm.objects

enum class EntityType {
    AttachmentUpdate,
    AttachmentNew,
    WOCreate,
    InspectionQuestionAnswer,
    InspectionQuestionNotes,
    Unknown
}
