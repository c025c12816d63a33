/*
 * Declares the DAO contract for form wrappers, pairing the domain FormWrapper with
 * FormWrapperEntity storage and SerdyFormParams filters.
 */
package com.branedex.kmm.cache.realm.dao.serdyForm

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.FormWrapperEntity
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.interfaces.data.FormWrapper

interface SerdyFormDao: DaoEntity<FormWrapper, FormWrapperEntity, SerdyFormParams>
