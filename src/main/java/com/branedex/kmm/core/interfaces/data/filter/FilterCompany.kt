/*
 * Adds no members, so a company filter is simply a distinct FilterOrgAssignee type.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterCompany : FilterOrgAssignee
