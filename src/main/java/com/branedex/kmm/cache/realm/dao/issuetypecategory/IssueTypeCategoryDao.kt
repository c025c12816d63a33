/*
 * Binds DaoEntity to the issue type category domain type, its Realm entity and its query parameter
 * type.
 */
package com.branedex.kmm.cache.realm.dao.issuetypecategory

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntity
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory

interface IssueTypeCategoryDao :
    DaoEntity<IssueTypeCategory, IssueTypeCategoryEntity, IssueTypeCategoryParams>
