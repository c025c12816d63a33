package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AssignableUser
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm

/**
 * Entity factory class for AssignableUserEntity.
 */
public class AssignableUserEntityFactory:
    InstanceFactory<AssignableUser, AssignableUserEntity> {

    /**
     * Method to build an instance of AssignableUserEntity based on the passed AssignableUser
     * @param item the instance to model the entity on
     */
    override fun build(item: AssignableUser): AssignableUserEntity {
        return AssignableUserEntity(item)
    }

    /**
     * Method to build an instance of AssignableUserEntity based on the passed AssignableUser
     * starts from a copy of the managed instance in the provided realm (or an empty entity),
     * then updates it with the values of the provided item
     * @param realm the realm to apply to the new instance
     * @param item the instance to model the entity on
     */
    override fun build(item: AssignableUser, realm: Realm?): AssignableUserEntity {
        // A null realm or an unknown id makes getManaged return null, so the entity starts empty;
        // otherwise it is built from the managed one.
        val entity = getManaged(item, realm)?.let { build(it) } ?: AssignableUserEntity()
        entity.realmContext = realm
        // Runs after setRealmContext, so update already has the realm context.
        entity.update(item)
        return entity
    }

    /**
     * Method used to locate a managed instance by id
     * @param item the AssignableUser that will be used to locate the entity managed instance
     * @param realm the realm that applies to the search instance
     */
    override fun getManaged(item: AssignableUser, realm: TypedRealm?): AssignableUserEntity? {
        // find() gives null when no row matches the id; first() keeps a single match if several
        // share it.
        return realm?.query(AssignableUserEntity::class, "id = $0", item.id)?.first()?.find()
    }
}
