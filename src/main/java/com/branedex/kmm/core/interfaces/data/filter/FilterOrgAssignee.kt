/*
 * Filter that also carries an organization id through HasOrganizationId; the company and
 * org-employee filters build on it.
 */
package com.branedex.kmm.core.interfaces.data.filter

import com.branedex.kmm.core.interfaces.data.common.HasOrganizationId

interface FilterOrgAssignee : Filter, HasOrganizationId
