/*
 * Produces SimplePersonEntity instances from SimplePerson data, starting from any row the given
 * realm already holds under the same id.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class SimplePersonEntityFactory : InstanceFactory<SimplePerson, SimplePersonEntity> {
    override fun build(item: SimplePerson, realm: Realm?): SimplePersonEntity {
        // The managed match is itself a SimplePerson, so it goes through the one-argument build.
        // update(item) runs last on whichever base was chosen.
        return ((getManaged(item, realm)?.let { build(it) }) ?: SimplePersonEntity()).apply {
            this.realmContext = realm
            this.update(item)
        }
    }
    override fun build(item: SimplePerson): SimplePersonEntity  = SimplePersonEntity(item)
    override fun getManaged(item: SimplePerson, realm: TypedRealm?): SimplePersonEntity? =
        realm?.query<SimplePersonEntity>("id = $0", item.id)?.first()?.find()
}
