/*
 * Declares the Dao contract for BuildingIssueType, adding no members of its own.
 */
package com.branedex.kmm.cache.realm.dao.buildingissue

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BuildingIssueType

interface BuildingIssueTypeDao: Dao<BuildingIssueType>
