package com.branedex.kmm.cache.realm.dao.user

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.cache.realm.objects.CurrentUserEntityFactory
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.core.interfaces.data.CurrentUser
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

/**
 * DAO for CurrentUserEntity. getCurrentUserBy writes fieldName into the query text and binds only
 * fieldValue, so fieldName must name a property of CurrentUserEntity.
 */
class UserDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<CurrentUser, CurrentUserEntity, CurrentUserParams>(logger, realm),
    UserDao {
    override suspend fun removeCurrentUser(): Boolean =
        try {
            // Only one stored user is removed, the first TRUEPREDICATE match; any others remain.
            // On an empty table first().find() returns null instead of throwing.
            val currentUser =
                realm
                    .query(CurrentUserEntity::class, "TRUEPREDICATE")
                    .first()
                    .find()

            currentUser?.let {
                // The success message is logged before deleteItem runs, so it appears even if the
                // delete then fails.
                logger.log("User removed successfully from the realm database")
                deleteItem(it)
            }
            currentUser != null
        } catch (e: NoSuchElementException) {
            logger.log("No user found in the realm database")
            false
        }

    /**
     * Retrieves a single instance of a [CurrentUserEntity] by custom field.
     *
     * @param fieldName The name of the field to match.
     * @param fieldValue The value the field must have.
     * @return A [CurrentUserEntity] object or null.
     *
     */
    override suspend fun getCurrentUserBy(
        fieldName: String,
        fieldValue: String,
    ) = realm
        .query(
            CurrentUserEntity::class,
            "$fieldName = ${"$"}0",
            fieldValue,
        ).first()
        .find()

    /**
     * Counts all the objects in the database of type [CurrentUserEntity].
     *
     * @param params : Optional parameters for counting objects.
     * @return A [Long] indicating the number of objects in the DB of type [CurrentUserEntity].
     */
    override fun countAllExposed(params: CurrentUserParams?): Long =
        realm
            .query(CurrentUserEntity::class, "TRUEPREDICATE")
            .count()
            .find()

    /**
     * Factory for [CurrentUserEntity]. The DAO implementation uses this to perform some of the
     * inflating and transforming operations.
     */
    override val factory: CurrentUserEntityFactory
        get() = CurrentUserEntityFactory()

    /**
     * Retrieves a collection of objects from the database of type [CurrentUserEntity] using actual RQL based on
     * the passed in [query] string and relative to the [typedRealm] instance provided.
     *
     * @param query String representation of the RQL query being performed.
     * @return A [RealmResults] of type [CurrentUserEntity].
     */
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?,
    ): RealmResults<CurrentUserEntity> {
        // A null typedRealm falls back to this DAO's realm.
        val realmToQuery: TypedRealm = typedRealm ?: realm
        // The query string is run as given, with no bound arguments.
        return realmToQuery.query(CurrentUserEntity::class, query).find()
    }

    /**
     * Retrieves all items of type [CurrentUserEntity] from the database.
     *
     * @return A [RealmResults] collection of all [CurrentUserEntity] objects.
     */
    override fun getAll(): RealmResults<CurrentUserEntity> =
        realm.query(CurrentUserEntity::class, "TRUEPREDICATE").find()

    /**
     * Retrieves a single instance of a [CurrentUserEntity] by the objects local ID value.
     *
     * @param id The local ID of the [CurrentUserEntity].
     * @return A [CurrentUserEntity] object or null.
     *
     */
    override fun getByIdExposed(id: String): CurrentUserEntity? =
        realm
            .query(CurrentUserEntity::class, "id = " + "$" + "0", id)
            .first()
            .find()

    /**
     * Retrieves a collection of [CurrentUserEntity] object from the sync cache.
     * This is not implemented.
     */
    override fun query(params: CurrentUserParams?): RealmResults<CurrentUserEntity> = TODO("Not yet implemented")

    /**
     * Retrieves a single instance of a [CurrentUserEntity] based on custom parameters.
     * This is not implemented.
     */
    override fun first(params: CurrentUserParams?): CurrentUserEntity? = TODO("Not yet implemented")
}
