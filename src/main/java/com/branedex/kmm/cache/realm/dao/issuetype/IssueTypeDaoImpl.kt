/*
 * Reads issue type entities from Realm through DaoBase. query and first build the same query
 * string from IssueTypeParams, adding id, name-prefix, sort and limit clauses, and differ only in
 * returning all matches or the first. Only the name filter is bound as an argument; ids and the
 * sort field are written into the string itself.
 */
package com.branedex.kmm.cache.realm.dao.issuetype

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.IssueTypeEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeEntityFactory
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.core.interfaces.data.IssueType
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class IssueTypeDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<IssueType, IssueTypeEntity, IssueTypeParams>(logger, realm), IssueTypeDao {
    /**
     * Each access constructs a new IssueTypeEntityFactory.
     */
    override val factory: IssueTypeEntityFactory
        get() = IssueTypeEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<IssueTypeEntity> {
        // Falls back to the instance realm when no TypedRealm is given.
        return (typedRealm ?: realm).query<IssueTypeEntity>(query).find()
    }

    override fun getAll(): RealmResults<IssueTypeEntity> = realm.query<IssueTypeEntity>().find()

    override fun getByIdExposed(id: String) = realm.query<IssueTypeEntity>("id = $0", id).first().find()

    override fun query(params: IssueTypeParams?): RealmResults<IssueTypeEntity> {
        // Without params only this base clause remains, so every issue type with a non-null id is
        // returned.
        var stringQuery = "id != nil"
        // The name filter is passed as a query argument ($0)
        var nameArgs = emptyArray<Any?>()
        params?.apply {
            // For example ids [a, b], nameLike "pip", limit 5, offset 0 and no sort give id != nil
            // AND id IN {'a','b'} AND identifier LIKE $0 LIMIT(5), with $0 bound to pip*. LIMIT is
            // added only when limit is positive and offset is zero or less.
            stringQuery = "id != nil" +
                if (ids.isNullOrEmpty()) {
                    ""
                } else {
                    " AND id IN {" + ids?.joinToString(
                        separator = "','",
                        prefix = "'",
                        postfix = "'"
                    ) + '}'
                } + if (nameLike.isNullOrEmpty()) {
                    ""
                } else {
                    // Set as a side effect while the string is built; the trailing * makes LIKE
                    // match identifiers that start with nameLike.
                    nameArgs = arrayOf("$nameLike*")
                    " AND identifier LIKE \$0"
                } +
                if (sort == null) {
                    ""
                } else {
                    " SORT(${sort?.realmField} ${order.name}) "
                } + if (limit > 0 && offset <= 0) {
                " LIMIT($limit)"
            } else {
                ""
            }
        }

        // The spread passes no arguments when no name filter was set, matching a string with no $0
        // placeholder.
        return realm.query<IssueTypeEntity>(stringQuery, *nameArgs).find()
    }

    override fun first(params: IssueTypeParams?): IssueTypeEntity? {
        // Builds the same string as query, so filter changes must be made in both.
        var stringQuery = "id != nil"
        // The name filter is passed as a query argument ($0)
        var nameArgs = emptyArray<Any?>()
        params?.apply {
            stringQuery = "id != nil" +
                if (ids.isNullOrEmpty()) {
                    ""
                } else {
                    " AND id IN {" + ids?.joinToString(
                        separator = "','",
                        prefix = "'",
                        postfix = "'"
                    ) + '}'
                } + if (nameLike.isNullOrEmpty()) {
                    ""
                } else {
                    nameArgs = arrayOf("$nameLike*")
                    " AND identifier LIKE \$0"
                } +
                if (sort == null) {
                    ""
                } else {
                    " SORT(${sort?.realmField} ${order.name}) "
                } + if (limit > 0 && offset <= 0) {
                " LIMIT($limit)"
            } else {
                ""
            }
        }

        // Returns null when no issue type matches.
        return realm.query<IssueTypeEntity>(stringQuery, *nameArgs).find().firstOrNull()
    }

    /**
     * Ignores params and counts every stored issue type.
     */
    override fun countAllExposed(params: IssueTypeParams?): Long =
        realm.query<IssueTypeEntity>().count().find()
}
