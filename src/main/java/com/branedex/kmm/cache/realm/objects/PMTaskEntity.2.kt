package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject

/**
 * Realm-backed task entity. The Realm compiler plugin generates the managed accessors
 * that read and write these properties through the object's realm reference.
 */
class PMTaskEntity() : IsUpsertable<PMTask, PMTaskEntity>(), RealmObject, PMTask {

    //region properties

    var name: String? = null

    /**
     * Kept separately from assignee; nothing in this class derives one from the other, so both are
     * set independently.
     */
    var assigneeId: String? = null

    /**
     * Realm requires references to other Realm objects to be nullable.
     */
    override var assignee: SimplePersonEntity? = null

    override var organizationAssigneeId: String? = null

    override var organizationAssignee: OrganizationEntity? = null

    override var teamAssigneeId: String? = null

}
