/*
 * Declares seven getters that each turn a params object into a String; P must be ObjectParams of
 * the business type I, and E must be a RealmObject.
 */
package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import io.realm.kotlin.types.RealmObject

interface OfflineInfoProvider<I : BusinessObject, E, P : ObjectParams<I>> where E : RealmObject {
    fun getEntityId(params: P): String

    fun getParentId(params: P): String

    fun getSubChildId(params: P): String

    fun getChildId(params: P): String

    fun getFieldName(params: P): String

    fun getPreviousValue(params: P): String

    fun getRecordStatus(params: P): String
}
