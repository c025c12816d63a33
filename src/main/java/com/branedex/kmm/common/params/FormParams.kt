package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.FormWrapper

/**
 * Params to get form
 */
class FormParams(params: FormParams? = null) : ObjectParams<FormWrapper>(params)
