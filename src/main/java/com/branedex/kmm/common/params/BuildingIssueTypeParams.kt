package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.BuildingIssueType

/**
 * This class is used to store the [BuildingIssueType] params
 */

class BuildingIssueTypeParams(params: BuildingIssueTypeParams? = null) : ObjectParams<BuildingIssueType>(params)
