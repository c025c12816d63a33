package com.branedex.kmm.core.interfaces.data

/**
 * The generic WorkOrder that supports both [WorkOrderV1] and [WorkOrderV2].
 */
interface WorkOrder : WorkOrderBase<WorkOrder>, WorkOrderV1, WorkOrderV2
