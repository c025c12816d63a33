/*
 * Declares the material data-access contract by specializing Dao for Material.
 */
package com.branedex.kmm.cache.realm.dao.material

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Material

interface MaterialDao: Dao<Material>
