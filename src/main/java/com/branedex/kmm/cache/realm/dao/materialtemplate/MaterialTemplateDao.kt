/*
 * Declares the material template DAO contract by binding DaoEntity to the template's domain type,
 * Realm entity class and params type.
 */
package com.branedex.kmm.cache.realm.dao.materialtemplate

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntity
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate

interface MaterialTemplateDao : DaoEntity<MaterialTemplate, MaterialTemplateEntity, MaterialTemplateParams>
