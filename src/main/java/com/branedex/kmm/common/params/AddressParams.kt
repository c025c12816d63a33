/*
 * Parameter holder for Address objects. Any copy source is passed up to ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.Address

class AddressParams(params: AddressParams? = null) : ObjectParams<Address>(params)
