/*
 * Declares the markup data-access contract by specializing Dao for Markup.
 */
package com.branedex.kmm.cache.realm.dao.markup

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Markup

interface MarkUpDao: Dao<Markup>
