/*
 * Enumerates the states a load or upload can be in.
 */
package com.branedex.kmm.core.domain.config

enum class Status {
    REJECTED,
    AWAITING,
    DOWNLOADING,
    COMPLETED,
    FAILED,
    UPLOADING,
    IDLE,
}
