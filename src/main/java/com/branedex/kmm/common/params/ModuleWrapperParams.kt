/*
 * Parameters for ModuleWrapper requests that add nothing to the ObjectParams base.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.ModuleWrapper

class ModuleWrapperParams(params: ModuleWrapperParams? = null) :
    ObjectParams<ModuleWrapper>(params)
