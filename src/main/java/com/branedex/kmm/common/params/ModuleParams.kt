/*
 * Parameters for Module requests that add nothing to the ObjectParams base.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Module

class ModuleParams(params: ModuleParams? = null) : ObjectParams<Module>(params)
