/*
 * Empty marker interface; implementing it adds only the type, no members.
 */
package com.branedex.kmm.common.params.scope

interface ConnectivityScope
