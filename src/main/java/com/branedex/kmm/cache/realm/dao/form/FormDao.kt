/*
 * Form data access contract: the generic entity DAO bound to FormWrapper, FormWrapperEntity and
 * FormParams.
 */
package com.branedex.kmm.cache.realm.dao.form

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity
import com.branedex.kmm.common.params.FormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper

interface FormDao : DaoEntity<FormWrapper, FormWrapperEntity, FormParams>
