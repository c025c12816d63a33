/*
 * Names the kinds of linked entities; the constants carry no extra data.
 */
package com.branedex.kmm.core.global

enum class LinkedEntities() {
    NOTES, ATTACHMENT, ATTACHMENT_DELETE, WORK_ORDER, ANSWER
}
