/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::totalLaborCostCurrency,
 * nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object TotalLaborCostCurrencyField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::totalLaborCostCurrency
