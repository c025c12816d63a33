/*
 * Read-only view of one load's progress: id, Status, remaining time and an optional message.
 */
package com.branedex.kmm.core.domain.config

interface DataLoadStatus {
    val id: String
    val status: Status
    val timeLeft: Long
    val message: String?
}
