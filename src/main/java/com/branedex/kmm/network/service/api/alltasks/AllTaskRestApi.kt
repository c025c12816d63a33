/*
 * Binds RestApi to AllTask results and AllTaskParams inputs, with no extra members.
 */
package com.branedex.kmm.network.service.api.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.network.service.api.RestApi

interface AllTaskRestApi : RestApi<AllTask, AllTaskParams>
