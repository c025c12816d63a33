package com.branedex.kmm.cache.realm.dao.teamassignee

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntityFactory
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

/**
 * Responsible for managing the TeamAssignee cache objects.
 * @property realm the client instance for the realm database
 * @property logger an interface for logging
 *
 */
class TeamAssigneeDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<TeamDefinition, TeamDefinitionEntity, TeamDefinitionParams>(
        logger,
        realm,
    ),
    TeamAssigneeDao {
    /**
     * Counts all the objects in the database of type [TeamDefinitionEntity].
     *
     * @param params : Optional parameters for counting objects.
     * @return A [Long] indicating the number of objects in the DB of type [TeamDefinitionEntity].
     */
    override fun countAllExposed(params: TeamDefinitionParams?): Long =
        realm
            .query(TeamDefinitionEntity::class, "TRUEPREDICATE")
            .count()
            .find()

    /**
     * Factory for [TeamDefinitionEntity]. The DAO implementation uses this to perform some of the
     * inflating and transforming operations.
     */
    override val factory: TeamDefinitionEntityFactory
        get() = TeamDefinitionEntityFactory()

    /**
     * Retrieves a collection of objects from the database of type [TeamDefinitionEntity] using actual RQL based on
     * the passed in [query] string and relative to the [typedRealm] instance provided.
     *
     * @param query String representation of the RQL query being performed.
     * @return A [RealmResults] of type [TeamDefinitionEntity].
     */
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?,
    ): RealmResults<TeamDefinitionEntity> {
        // A null typedRealm falls back to this DAO's realm. Passing the MutableRealm of a write
        // block lets the query see that transaction's uncommitted changes.
        val realmToQuery: TypedRealm = typedRealm ?: realm
        // The query text is used as given with no bound arguments, so any values must already be
        // written into it as RQL literals.
        return realmToQuery.query(TeamDefinitionEntity::class, query).find()
    }

    /**
     * Retrieves all items of type [TeamDefinitionEntity] from the database.
     *
     * @return A [RealmResults] collection of all [TeamDefinitionEntity] objects.
     */
    override fun getAll(): RealmResults<TeamDefinitionEntity> =
        realm.query(TeamDefinitionEntity::class, "TRUEPREDICATE").find()

    /**
     * Retrieves a single instance of a [TeamDefinitionEntity] by the objects local ID value.
     *
     * @param id The local ID of the [TeamDefinitionEntity].
     * @return A [TeamDefinitionEntity] object or null.
     */
    override fun getByIdExposed(id: String): TeamDefinitionEntity? =
        realm.query(TeamDefinitionEntity::class, "id = " + "$" + "0", id).first().find()

    /**
     * Retrieves a collection of [TeamDefinitionEntity] object from the sync cache.
     * This is not implemented.
     */
    override fun query(
        params: TeamDefinitionParams?,
    ): RealmResults<TeamDefinitionEntity> = TODO("Not yet implemented")

    /**
     * Retrieves a single instance of a [TeamDefinitionEntity] based on custom parameters.
     * This is not implemented.
     */
    override fun first(params: TeamDefinitionParams?): TeamDefinitionEntity = TODO("Not yet implemented")
}
