/*
 * Declares the data-access contract for ModuleWrapper records, through the generic Dao type.
 */
package com.branedex.kmm.cache.realm.dao.modulewrapper

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.ModuleWrapper

public interface ModuleWrapperDao : Dao<ModuleWrapper>
