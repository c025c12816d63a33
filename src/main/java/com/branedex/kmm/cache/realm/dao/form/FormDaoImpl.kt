/*
 * Reads FormWrapperEntity records from a Realm for DaoBase: every row, one row by id, a total
 * count, and rows matching raw query text. Lookups use the injected realm, except that
 * getItemsByQuery queries a TypedRealm when the caller passes one.
 */
package com.branedex.kmm.cache.realm.dao.form

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity
import com.branedex.kmm.cache.realm.objects.FormWrapperEntityFactory
import com.branedex.kmm.common.params.FormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class FormDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<FormWrapper, FormWrapperEntity, FormParams>(
    realm = realm,
    logger = logger
), FormDao {
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<FormWrapperEntity> {
        // A supplied TypedRealm takes precedence over the injected realm.
        val realm = if (typedRealm != null) typedRealm else this.realm
        return realm.query(FormWrapperEntity::class, query).find()
    }

    override fun getAll(): RealmResults<FormWrapperEntity> {
        return realm.query(FormWrapperEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): FormWrapperEntity? {
        // first() narrows the query to one match, so this yields null when no form has the id.
        return realm.query(FormWrapperEntity::class, "id = $0", id).first().find()
    }

    override fun countAllExposed(params: FormParams?): Long {
        // Params are ignored, so every form is counted.
        return realm.query(FormWrapperEntity::class, "TRUEPREDICATE").count().find()
    }

    /**
     * Each access builds a fresh factory.
     */
    override val factory: FormWrapperEntityFactory get() {
        return FormWrapperEntityFactory()
    }

    override fun query(params: FormParams?): RealmResults<FormWrapperEntity> {
        TODO("Not yet implemented")
    }

    override fun first(params: FormParams?): FormWrapperEntity? {
        TODO("Not yet implemented")
    }

}
