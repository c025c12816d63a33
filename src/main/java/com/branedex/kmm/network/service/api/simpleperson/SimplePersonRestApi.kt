/*
 * Specializes RestApi for SimplePerson records with SimplePersonParams; it declares no operations
 * of its own.
 */
package com.branedex.kmm.network.service.api.simpleperson

import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.service.api.RestApi

interface SimplePersonRestApi : RestApi<SimplePerson, SimplePersonParams>
