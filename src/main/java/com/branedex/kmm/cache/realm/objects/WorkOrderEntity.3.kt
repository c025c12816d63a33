/*
 * Stores a work order as a Realm object. Its fields can live in plain Kotlin backing fields or in
 * the database. While `io_realm_kotlin_objectReference` is null, every accessor reads and writes
 * the backing field. Once the reference is set, getters read from native storage through
 * RealmInterop, and setters write through RealmObjectHelper. The link properties
 * (organizationAssignee, teamAssignee, requester) copy an unmanaged value into the realm before
 * linking to it. The string id properties write either a null or a string transport, after
 * checking that the property is not the primary key.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.toRealmObject
import io.realm.kotlin.internal.interop.asLink
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * Suppressing these two diagnostics lets the class call internal members of the realm library,
 * such as RealmInterop and RealmObjectHelper.
 */
@Suppress(names = ["INVISIBLE_MEMBER", "INVISIBLE_REFERENCE"])
public open class WorkOrderEntity : IsUpsertable<WorkOrder, WorkOrderEntity>(), WorkOrder, RealmObject,
    RealmObjectInternal {
  /**
   * Ignore keeps this field out of the stored schema. A null value means the object is unmanaged,
   * and each accessor checks it first to choose between the backing field and native storage.
   */
  @Ignore
  override var `io_realm_kotlin_objectReference`: RealmObjectReference<out BaseRealmObject>? = null

  /**
   * Only the getter is custom here, so any assignment to _id always goes to the backing field,
   * while a managed read comes from native storage by the property name "_id".
   */
  override var _id: String? = null
    get() {
      // Unmanaged path: the getter returns whatever was last assigned to the backing field.
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val transport: RealmValue = RealmInterop.realm_get_value(allocator, objectReference.objectPointer,
        objectReference.propertyInfoOrThrow("_id").key)
      // A stored null arrives as a transport whose type equals RLM_TYPE_NULL. That case becomes
      // Kotlin null, and any other value is read with getString.
      val stored: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
        true -> null
        false -> transport
      }
      return stored?.getString()
    }

  /**
   * Link to an OrganizationEntity. On a managed object the getter returns a managed object for the
   * linked row rather than the backing field.
   */
  override var organizationAssignee: OrganizationEntity? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      // checkValid runs before the property key is resolved, so reading from a deleted or closed
      // object fails here.
      objectReference.checkValid()
      val key = objectReference.propertyInfoOrThrow("organizationAssignee").key
      val allocator: MemAllocator = JvmMemAllocator
      // The value is fetched once to test for null, then fetched again for the conversion in the
      // else branch.
      return if (RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.type ==
        ValueType.RLM_TYPE_NULL.nativeValue
      ) {
        null
      } else {
        // asLink plus toRealmObject builds an OrganizationEntity bound to this object's mediator
        // and owner, so the result belongs to the same realm version as this object.
        RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.asLink()
          .toRealmObject(OrganizationEntity::class, objectReference.mediator, objectReference.owner)
      }
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        // UpdatePolicy.ALL is passed to copyToRealm. When an unmanaged value shares a primary key
        // with an existing row, the copy updates that row instead of failing.
        val policy = UpdatePolicy.ALL
        // The cache maps unmanaged originals to their managed copies during one copyToRealm call.
        // It is created fresh on each assignment, so nothing carries over between sets.
        val cache: MutableMap<BaseRealmObject, BaseRealmObject> = LinkedHashMap()
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("organizationAssignee").key
        objectReference.checkValid()
        val mediator: Mediator = objectReference.mediator
        val owner: RealmReference = objectReference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to this realm version
        var realmObject: BaseRealmObject? = `value`
        if (realmObject != null) {
          val existingReference = realmObject.realmObjectReference
          if (existingReference != null) {
            // A managed value is accepted only if its owner equals this object's owner. A value
            // from another realm reference, such as an older version, throws instead of being
            // linked.
            if (existingReference.owner != owner) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
          } else {
            // Only unmanaged values reach this branch. After the copy, realmObject points at the
            // managed copy, whose reference is written below.
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, cache)
          }
        }
        // For a null value, managedReference stays null, and that null is what
        // realmObjectTransport receives.
        val managedReference = realmObject?.realmObjectReference
        // The tracking allocator owns the native memory behind the transport. It is freed right
        // after the write, so the transport must not be used after free.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(objectReference, key,
          allocator.realmObjectTransport(managedReference))
        allocator.free()
      }
    }

  /**
   * Plain string column. It is stored separately from the organizationAssignee link and written
   * independently of it.
   */
  override var organizationAssigneeId: String? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val transport: RealmValue = RealmInterop.realm_get_value(allocator, objectReference.objectPointer,
        objectReference.propertyInfoOrThrow("organizationAssigneeId").key)
      val stored: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
        true -> null
        false -> transport
      }
      return stored?.getString()
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("organizationAssigneeId").key
        // The class metadata supplies the primary key, if any. An assignment to the primary key
        // property of a managed object is refused.
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // The primary key of a managed object cannot be changed
        if (primaryKey != null && key == primaryKey) {
          // The non-null assertion holds here: primaryKey came from this same metadata, so the
          // lookup finds it.
          val primaryKeyMetadata = metadata[primaryKey]!!
          val name = primaryKeyMetadata.name
          val className = objectReference.className
          // The message names the class and property, for example "Cannot update primary key
          // property 'WorkOrderEntity.organizationAssigneeId'" if this property were the key.
          throw IllegalArgumentException("Cannot update primary key property '" + className + "." + name + "'")
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // Null is written as a null transport rather than an empty string, so the getter's
        // RLM_TYPE_NULL check turns it back into null.
        if (`value` == null) {
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
        } else {
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(`value`))
        }
        allocator.free()
      }
    }

  /**
   * Link to a TeamDefinitionEntity. It reads and writes exactly as organizationAssignee does, with
   * "teamAssignee" as the property name.
   */
  override var teamAssignee: TeamDefinitionEntity? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      objectReference.checkValid()
      val key = objectReference.propertyInfoOrThrow("teamAssignee").key
      val allocator: MemAllocator = JvmMemAllocator
      return if (RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.type ==
        ValueType.RLM_TYPE_NULL.nativeValue
      ) {
        null
      } else {
        RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.asLink()
          .toRealmObject(TeamDefinitionEntity::class, objectReference.mediator, objectReference.owner)
      }
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        val policy = UpdatePolicy.ALL
        val cache: MutableMap<BaseRealmObject, BaseRealmObject> = LinkedHashMap()
        // The object is checked for validity before the property key lookup and again before the
        // mediator and owner are read.
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("teamAssignee").key
        objectReference.checkValid()
        val mediator: Mediator = objectReference.mediator
        val owner: RealmReference = objectReference.owner
        var realmObject: BaseRealmObject? = `value`
        if (realmObject != null) {
          val existingReference = realmObject.realmObjectReference
          if (existingReference != null) {
            // A managed team from another realm reference is rejected, so findLatest is needed
            // first for objects from a different version.
            if (existingReference.owner != owner) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
          } else {
            // Unmanaged teams are inserted or updated, under ALL, before the link is written.
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, cache)
          }
        }
        val managedReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // The link write happens after the optional copy, so the stored link always points at a
        // managed row or is null.
        RealmObjectHelper.setValueTransportByKey(objectReference, key,
          allocator.realmObjectTransport(managedReference))
        allocator.free()
      }
    }

  /**
   * String id stored beside the teamAssignee link, with the same null-transport and primary-key
   * rules as organizationAssigneeId.
   */
  public override var teamAssigneeId: String? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val transport: RealmValue = RealmInterop.realm_get_value(allocator, objectReference.objectPointer,
        objectReference.propertyInfoOrThrow("teamAssigneeId").key)
      val stored: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
        true -> null
        false -> transport
      }
      return stored?.getString()
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("teamAssigneeId").key
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // This guard throws only when teamAssigneeId is itself the class's primary key. Any other
        // property skips it.
        if (primaryKey != null && key == primaryKey) {
          val primaryKeyMetadata = metadata[primaryKey]!!
          val name = primaryKeyMetadata.name
          val className = objectReference.className
          throw IllegalArgumentException("Cannot update primary key property '" + className + "." + name + "'")
        }
        // Memory for the string transport is held by this allocator until free runs after the
        // write.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        if (`value` == null) {
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
        } else {
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(`value`))
        }
        allocator.free()
      }
    }

  /**
   * Link to a SimplePersonEntity, following the same read, copy and owner-check steps as the other
   * link properties.
   */
  public override var requester: SimplePersonEntity? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      objectReference.checkValid()
      val key = objectReference.propertyInfoOrThrow("requester").key
      val allocator: MemAllocator = JvmMemAllocator
      return if (RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.type ==
        ValueType.RLM_TYPE_NULL.nativeValue
      ) {
        null
      } else {
        // The person is built against this object's owner, so it reflects the same realm version
        // as the work order that holds the link.
        RealmInterop.realm_get_value(allocator, objectReference.objectPointer, key).value.asLink()
          .toRealmObject(SimplePersonEntity::class, objectReference.mediator, objectReference.owner)
      }
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        val policy = UpdatePolicy.ALL
        val cache: MutableMap<BaseRealmObject, BaseRealmObject> = LinkedHashMap()
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("requester").key
        objectReference.checkValid()
        val mediator: Mediator = objectReference.mediator
        val owner: RealmReference = objectReference.owner
        var realmObject: BaseRealmObject? = `value`
        if (realmObject != null) {
          val existingReference = realmObject.realmObjectReference
          if (existingReference != null) {
            // Rejects a managed person from a different owner, so a link never points across realm
            // versions.
            if (existingReference.owner != owner) {
              throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
          } else {
            // An unmanaged person is copied in with the same cache and policy, so nested unmanaged
            // objects it references are copied as well.
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, cache)
          }
        }
        val managedReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        // The managed reference, or null, is wrapped in an object transport and stored under the
        // "requester" key.
        RealmObjectHelper.setValueTransportByKey(objectReference, key,
          allocator.realmObjectTransport(managedReference))
        allocator.free()
      }
    }

  /**
   * String id stored beside the requester link. Reads and writes match the other id properties.
   */
  public override var requesterId: String? = null
    get() {
      val objectReference = `io_realm_kotlin_objectReference` ?: return field
      val allocator: MemAllocator = JvmMemAllocator
      val transport: RealmValue = RealmInterop.realm_get_value(allocator, objectReference.objectPointer,
        objectReference.propertyInfoOrThrow("requesterId").key)
      val stored: RealmValue? = when (transport.value.type == ValueType.RLM_TYPE_NULL.nativeValue) {
        true -> null
        false -> transport
      }
      return stored?.getString()
    }
    set(`value`) {
      val objectReference = `io_realm_kotlin_objectReference`
      if (objectReference == null) {
        field = `value`
      } else {
        objectReference.checkValid()
        val key = objectReference.propertyInfoOrThrow("requesterId").key
        val metadata: ClassMetadata = objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val primaryKey: PropertyKey? = primaryKeyProperty?.key
        // Assigning to the primary key of a managed object throws before any native memory is
        // allocated.
        if (primaryKey != null && key == primaryKey) {
          val primaryKeyMetadata = metadata[primaryKey]!!
          val name = primaryKeyMetadata.name
          val className = objectReference.className
          throw IllegalArgumentException("Cannot update primary key property '" + className + "." + name + "'")
        }
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        if (`value` == null) {
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
        } else {
          // Non-null strings go through stringTransport, and the getter reads them back with
          // getString.
          RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(`value`))
        }
        // Releases the native memory used for this write.
        allocator.free()
      }
    }
}
