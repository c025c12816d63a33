package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssigneeData
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

/**
 * Entity factory class for AssigneeDataEntity.
 */
public class AssigneeDataEntityFactory: InstanceFactory<AssigneeData, AssigneeDataEntity> {

    /**
     * Method to build an instance of AssigneeDataEntity based on the passed AssigneeData
     * @param item the instance to model the entity on
     */
    override fun build(item: AssigneeData): AssigneeDataEntity {
        return AssigneeDataEntity(item)
    }

    /**
     * Method to build an instance of AssigneeDataEntity based on the passed AssigneeData
     * starts from a copy of the managed instance in the provided realm (or an empty entity),
     * then updates it with the values of the provided item
     * @param realm the realm to apply to the new instance
     * @param item the instance to model the entity on
     */
    override fun build(item: AssigneeData, realm: Realm?): AssigneeDataEntity {
        // Without a realm, or with no stored row for item.id, the entity starts empty; otherwise
        // it starts from the managed instance.
        val entity = getManaged(item, realm)?.let { build(it) } ?: AssigneeDataEntity()
        entity.realmContext = realm
        // Called only after setRealmContext, so update sees the realm context.
        entity.update(item)
        return entity
    }

    /**
     * Method used to locate a managed instance by id
     * @param item the AssigneeData that will be used to locate the entity managed instance
     * @param realm the realm that applies to the search instance
     */
    override fun getManaged(item: AssigneeData, realm: TypedRealm?): AssigneeDataEntity? {
        // A null realm short-circuits to null; first() limits the match to one row, and find()
        // returns null when none exists.
        return realm?.query(AssigneeDataEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
