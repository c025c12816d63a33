/*
 * A Realm-stored workflow holding its name, type, subtype, state, version and active node, plus a
 * link to one workflow instance, keyed by id. The secondary constructor and later refreshes both
 * use update. Update merges non-empty strings and, when the incoming workflow has an instance,
 * builds a new instance entity from it instead of editing the linked one.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class WorkflowEntity() : IsUpsertable<Workflow, WorkflowEntity>(), Workflow, RealmObject {

    constructor(item: Workflow) : this() {
        update(item)
    }

    /**
     * The linked instance row is replaced as a whole whenever an incoming workflow carries an
     * instance.
     */
    override var flowInstance: WorkflowInstanceEntity? = null
    override var activeNodeName: String? = null
    override var name: String? = null
    override var state: String? = null
    override var subtype: String? = null
    override var type: String? = null
    override var version: String? = null
    @PrimaryKey
    override var id: String? = null
    override var parentId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Workflow, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // A non-null instance is turned into a fresh WorkflowInstanceEntity through that class's
        // constructor, so the old instance's values are not merged into it. A null instance leaves
        // the current link untouched.
        item.flowInstance?.let { flowInstance = WorkflowInstanceEntity(it) }
        if (!item.activeNodeName.isNullOrEmpty()) activeNodeName = item.activeNodeName
        if (!item.name.isNullOrEmpty()) name = item.name
        if (!item.state.isNullOrEmpty()) state = item.state
        if (!item.subtype.isNullOrEmpty()) subtype = item.subtype
        if (!item.type.isNullOrEmpty()) type = item.type
        if (!item.version.isNullOrEmpty()) version = item.version
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
    }
}
