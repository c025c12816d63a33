/*
 * Reads BarcodeEntity objects from the Realm passed to the constructor and fills in the lookup,
 * listing, counting and query hooks that DaoBase declares. Each method builds Realm query text and
 * resolves it at once with find() on the shared realm. Only getItemsByQuery can run against a
 * TypedRealm supplied by the caller.
 */
package com.branedex.kmm.cache.realm.dao.barcode

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.cache.realm.objects.BarcodeEntityFactory
import com.branedex.kmm.common.params.BarcodeParams
import com.branedex.kmm.core.interfaces.data.Barcode
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

internal class BarcodeDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<Barcode, BarcodeEntity, BarcodeParams>(logger, realm),
    BarcodeDao {

    /**
     * The id comes from params.itemId and is bound as $0; null params or a null itemId return null
     * without running a query.
     */
    override fun first(params: BarcodeParams?): BarcodeEntity? =
        params?.itemId?.let { realm.query<BarcodeEntity>("id = $0", it).first().find() }

    override fun query(params: BarcodeParams?): RealmResults<BarcodeEntity> {
        // "id != null" matches every object with an id and gives the optional LIMIT clause a
        // predicate to attach to.
        var pagination = "id != null"
        params?.let {
            // LIMIT is added only for a positive limit with offset zero or less. With limit 20 and
            // offset 0 the text is "id != null LIMIT(20)". With limit 20 and offset 5 nothing is
            // added, every object comes back, and the offset is not applied.
            if (it.limit > 0 && it.offset <= 0) {
                pagination += " LIMIT(${it.limit})"
            }
        }
        return realm.query<BarcodeEntity>(pagination).find()
    }

    /**
     * params is not read, so this counts every BarcodeEntity.
     */
    override fun countAllExposed(params: BarcodeParams?): Long = realm.query<BarcodeEntity>("TRUEPREDICATE").count().find()

    override fun getAll(): RealmResults<BarcodeEntity> = realm.query<BarcodeEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): BarcodeEntity? {
        return realm.query<BarcodeEntity>("id = $0", id).first().find()
    }

    /**
     * query is caller-written Realm query text and is used as given.
     */
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<BarcodeEntity> {
        var realmTypedRealm: TypedRealm = realm

        if (typedRealm != null) {
            realmTypedRealm = typedRealm
        }

        return realmTypedRealm.query<BarcodeEntity>(query).find()
    }

    /**
     * Declared as a getter, so each read builds a new factory.
     */
    override val factory: BarcodeEntityFactory get() = BarcodeEntityFactory()
}
