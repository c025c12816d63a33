/*
 * Plain constants that name application modules, with no aliases or values.
 */
package com.branedex.kmm.core.global

enum class ModuleType() {
    All,// all the modules
    Work,
    PMTask,
    Inspection,
    Equipment,
    Message,
    Common,
}
