/*
 * Exposes an optional list of membership organization id strings as a ParamScope.
 */
package com.branedex.kmm.common.params.scope

interface MembershipOrganizationIdListScope: ParamScope {
    val membershipOrganizationIdList: List<String>?
}
