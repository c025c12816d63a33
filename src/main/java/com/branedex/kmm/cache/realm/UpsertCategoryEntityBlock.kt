/*
 * Upserts a cached category inside a Realm write and returns the managed entity through a Ref.
 * When a stored entity is passed, it is patched in place with the non-null name and icon type.
 * Otherwise a new entity is copied in from the request. Errors are logged and swallowed.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CategoryEntity
import com.branedex.kmm.core.interfaces.data.Category
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertCategoryEntityBlock(
    private val categoryEntityFrozen: CategoryEntity?,
    private val categoryEntity: Ref.ObjectRef<CategoryEntity>,
    private val category: Category,
    private val database: CacheDatabase,
) : (MutableRealm) -> Unit {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (categoryEntityFrozen != null) {
                // findLatest yields the live object of this write for the frozen one, or null if
                // it is gone. Only the live object can be changed.
                val categoryEntityXObject =
                    writeBlocking.findLatest(categoryEntityFrozen)
                //copy the non-null fields of the request object onto the stored object
                val name = category.name
                if (name != null && categoryEntityXObject != null) {
                    categoryEntityXObject.name = name
                }
                val iconType = category.iconType
                if (iconType != null && categoryEntityXObject != null) {
                    categoryEntityXObject.iconType = iconType
                }

                //returning the object out of transaction
                categoryEntity.element = categoryEntityXObject
                database.logger.log("Category Entity updated successfully with id: ${categoryEntityFrozen.id}")
            } else {
                // UpdatePolicy.ALL lets the insert replace an object with the same primary key
                // rather than fail.
                categoryEntity.element = writeBlocking.copyToRealm(
                    CategoryEntity(category),
                    UpdatePolicy.ALL
                )

                database.logger.log("Category Entity inserted successfully with id: ${category.id}")
            }
        } catch (e: Exception) {
            database.logger.log("Error in upserting Category: ${e.message}")
        }
    }
}
