@file:JvmName("EntityFactory")

package app

import kotlin.reflect.KClass

/**
 * Creates an instance of [kClass]; when a [mediator] is given, the instance is created under a key made
 * of the mediator's prefix and the class's canonical name.
 */
fun <T : EntityObject> create(
    kClass: KClass<T>,
    config: EntityConfiguration,
    path: String?,
    parent: EntityOwner,
    mediator: EntityMediator?,
    table: EntityTable,
    version: (() -> EntityVersion)?
): T {

    val jClass = kClass.java
    val selfTable: EntityReference =
        EntityReference(kClass, table, mediator, version)
    val companion: EntityInstantiator = EntityInstantiator(
        config,
        selfTable as EntityInstantiator.Source,
        parent
    )

    // The key is the prefix, "_" and the canonical name. Prefix "p" with class a.B gives "p_a.B".
    // A class with no canonical name gets the prefix alone.
    val realmObjectCompanionKey: String? = mediator?.let { source ->
        "${source.keyPrefix()}${jClass.canonicalName?.let { name ->
            "_$name"
        } ?: ""}"
    }

    // Unchecked: relies on the instantiator returning an instance of jClass.
    @Suppress("UNCHECKED_CAST")
    return when (realmObjectCompanionKey) {
        null -> companion.createDefault(jClass)
        else -> companion.createKeyed(
            realmObjectCompanionKey,
            jClass
        )
    } as T
}
