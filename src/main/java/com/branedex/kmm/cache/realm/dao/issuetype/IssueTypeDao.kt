/*
 * Binds DaoEntity to the issue type domain type, its Realm entity and its query parameter type.
 */
package com.branedex.kmm.cache.realm.dao.issuetype

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType

interface IssueTypeDao : DaoEntity<IssueType, IssueTypeEntity, IssueTypeParams>
