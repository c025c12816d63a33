/*
 * Gives ProxyInfo queries their own ObjectParams subclass that adds no fields.
 */
package com.branedex.kmm.common

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.ProxyInfo

class ProxyInfoParams: ObjectParams<ProxyInfo>() {

}
