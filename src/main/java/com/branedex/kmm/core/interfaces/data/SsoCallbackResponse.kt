package com.branedex.kmm.core.interfaces.data

/** Data class to view the Sso callback response. */
interface SsoCallbackResponse : BusinessObject, UserCredentials
