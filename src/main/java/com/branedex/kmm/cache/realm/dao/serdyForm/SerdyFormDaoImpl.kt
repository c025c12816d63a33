/*
 * Reads FormWrapperEntity objects from a Realm on top of DaoBase, which supplies the logger, the
 * realm and the shared DAO behaviour. Each lookup builds a Realm query string and runs it on the
 * injected realm. It returns either the matching RealmResults or a single entity. Params narrow
 * results only through limit, offset and serdyFormId, and counting ignores them.
 */
package com.branedex.kmm.cache.realm.dao.serdyForm

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity
import com.branedex.kmm.cache.realm.objects.FormWrapperEntityFactory
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class SerdyFormDaoImpl(
    logger: Logger, realm: Realm
) : DaoBase<FormWrapper, FormWrapperEntity, SerdyFormParams>(logger, realm), SerdyFormDao {

    override fun countAllExposed(params: SerdyFormParams?): Long =
        realm.query<FormWrapperEntity>("TRUEPREDICATE").count().find()

    /**
     * A new factory is built on every access, so no factory state carries over between calls.
     */
    override val factory: FormWrapperEntityFactory get() =
        FormWrapperEntityFactory()

    override fun getItemsByQuery(
        query: String,
        realm: TypedRealm?
    ): RealmResults<FormWrapperEntity> =
        (realm ?: this.realm).query<FormWrapperEntity>(query).find()

    override fun getAll(): RealmResults<FormWrapperEntity> =
        realm.query<FormWrapperEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): FormWrapperEntity? =
        realm.query<FormWrapperEntity>("id = $0", id).first().find()

    override fun query(params: SerdyFormParams?): RealmResults<FormWrapperEntity> {
        // A limit is added only when limit is positive and offset is not; e.g. limit 10 with
        // offset 0 gives "id != null LIMIT(10)", while limit 10 with offset 5 returns every entity
        // with a non-null id.
        val query = if (params != null && params.limit > 0 && params.offset <= 0) {
            "id != null LIMIT(${params.limit})"
        } else {
            "id != null"
        }
        return realm.query<FormWrapperEntity>(query).find()
    }

    override fun first(params: SerdyFormParams?): FormWrapperEntity? {
        val formId = params?.serdyFormId
        // Without a serdyFormId, the first stored entity with any id is returned, or null if there
        // are none.
        val results = if (formId != null) {
            realm.query<FormWrapperEntity>("id != null AND id = $0", formId).find()
        } else {
            realm.query<FormWrapperEntity>("id != null").find()
        }
        return results.firstOrNull()
    }

}
