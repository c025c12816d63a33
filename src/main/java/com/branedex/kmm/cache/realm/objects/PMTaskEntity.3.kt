/*
 * Realm model for a PM task that implements the PMTask interface with stored fields and nests
 * related entities for checklist, location, materials, work, frequencies, space and steps form.
 * Comments and attachments are held as Realm lists. IsUpsertable is parameterised with PMTask and
 * this entity type, and the exposed primaryKey is derived from _id.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.Ignore

/**
 * Every field has a default, so the no-argument constructor yields a complete object, which Realm
 * model classes need.
 */
public class PMTaskEntity() : IsUpsertable<PMTask, PMTaskEntity>(), RealmObject, PMTask {
  /**
   * The empty default stays until assigned, and primaryKey reads this value.
   */
  public override var _id: String = ""

  public override var updatedAt: String = ""

  public override var actual: Double = 0.0

  public override var actualSpend: Double = 0.0

  public override var assignedTo: String = ""

  public override var category: RealmInstant? = null

  public override var checklistDefault: PMTaskChecklistDefaultEntity? = null

  public override var code: Double = 0.0

  public override var companyId: String = ""

  public override var createdAt: String = ""

  public override var createdBy: String = ""

  public override var deleted: Boolean = false

  public override var description: String = ""

  public override var dueDate: RealmInstant? = null

  public override var equipment: Double = 0.0

  public override var inspection: InspectionEntity? = null

  public override var location: PMTaskLocationEntity? = null

  public override var materials: PMTaskMaterialEntity? = null

  public override var materialsId: String = ""

  public override var modifiedBy: String = ""

  public override var name: String = ""
    get() = field
    set(`value`) {
      field = value
    }

  public override var order: Double = 0.0

  public override var parentTaskId: String = ""

  public override var preventive: Boolean = false

  public override var replacement: Boolean = false

  public override var work: PMTaskWorkEntity? = null

  public override var frequencies: PMTaskFrequenciesEntity? = null

  /**
   * Declared without override, so comments belong to this entity rather than to the PMTask
   * contract.
   */
  public var comments: RealmList<CommentEntity> = realmListOf()

  /**
   * Starts as an empty list rather than null before the object is managed.
   */
  public override var attachments: RealmList<AttachmentEntity> = realmListOf()

  public override var space: SpaceEntity? = null

  public override var parts: String? = null

  public override var steps: String? = null

  public override var stepsForm: PMTaskStepsFormContainerEntity? = null

  /**
   * Ignore on the delegate keeps Realm from storing it as a column, and the key is computed from
   * _id through unmanaged.
   */
  @delegate:Ignore
  public override val primaryKey: String by unmanaged { _id }
}
