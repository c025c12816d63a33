/*
 * Binds the generic repository contract to AllTask items queried with AllTaskParams.
 */
package com.branedex.kmm.data.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.data.Repository

interface AllTaskRepository : Repository<AllTask, AllTaskParams>
