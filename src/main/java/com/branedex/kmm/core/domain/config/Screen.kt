/*
 * Enumerates the app's screens as a fixed set, from loader and login through lists to detail
 * views.
 */
package com.branedex.kmm.core.domain.config

enum class Screen {
    LOADER,
    LOGIN,
    FAVORITES,
    ENVIROMENTS,
    HOME,
    CAMERA,
    CREATE_WORK_ORDER,
    CREATE_EQUIPMENT,
    SEND_MESSAGE,
    LISTS,
    MESSAGE_LIST,
    WORK_ORDER_LIST,
    PM_TASK_LIST,
    INSPECTION_LIST,
    EQUIPMENT_LIST,
    WORK_ORDER_DETAIL,
    PM_TASK_DETAIL,
    INSPECTION_DETAIL,
    EQUIPMENT_DETAIL,
}
