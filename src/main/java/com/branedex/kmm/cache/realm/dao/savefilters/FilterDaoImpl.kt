/*
 * Keeps saved filters in Realm as SaveFilterEntity, each tied to a module name. getByIdExposed
 * looks filters up by module name and first looks them up by item id. deleteModuleFilter removes a
 * module's filter inside a blocking write.
 */
package com.branedex.kmm.cache.realm.dao.savefilters

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.SaveFilterEntity
import com.branedex.kmm.cache.realm.objects.SaveFilterEntityFactory
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class FilterDaoImpl(logger: Logger, realm: Realm) :
        DaoBase<SaveFilter, SaveFilterEntity, FilterParams>(logger, realm), FilterDao {

    override val factory: SaveFilterEntityFactory
        get() = SaveFilterEntityFactory()

    /**
     * Uses the passed realm when given, else the DAO's own.
     */
    override fun getItemsByQuery(query: String, realm: TypedRealm?): RealmResults<SaveFilterEntity> =
            (realm ?: super.realm).query<SaveFilterEntity>(query).find()

    override fun countAllExposed(params: FilterParams?): Long {
        TODO("Not yet implemented")
    }

    override fun getAll(): RealmResults<SaveFilterEntity> {
        TODO("Not yet implemented")
    }

    /**
     * The id argument is compared with moduleName, not with id; the result is null when no filter
     * matches.
     */
    override fun getByIdExposed(id: String) = realm.query<SaveFilterEntity>("moduleName == $0", id).first().find()


    override fun query(params: FilterParams?): RealmResults<SaveFilterEntity> {
        TODO("Not yet implemented")
    }

    /**
     * Null params or a null itemId skip the query and return null.
     */
    override fun first(params: FilterParams?): SaveFilterEntity? =
            params?.itemId?.run {
                realm.query<SaveFilterEntity>("id = $0", this).first().find()
            }

    /**
     * A null moduleName does nothing; writeBlocking holds the calling thread until the write
     * commits.
     */
    override fun deleteModuleFilter(moduleName: String?) {
        moduleName?.run {
            realm.writeBlocking {
                // Querying the transaction's mutable realm gives objects that delete accepts; only
                // the first match is removed.
                val result = query<SaveFilterEntity>("moduleName = $0", moduleName).find()
                if (result.isNotEmpty())
                    delete(result[0])
            }
        }
    }

}
