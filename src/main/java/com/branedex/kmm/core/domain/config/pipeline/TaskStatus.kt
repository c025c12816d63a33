/*
 * States that a pipeline task moves through as it is refreshed and run.
 */
package com.branedex.kmm.core.domain.config.pipeline

enum class TaskStatus {
    AWAITING, READY, RUNNING, BLOCKED, COMPLETED
}
