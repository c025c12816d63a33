package com.branedex.kmm.data.reading

import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import com.branedex.kmm.data.Repository

/**
 * This section contains the declaration of the Reading repository, which
 * will be the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
interface ReadingRepository : Repository<Reading, ReadingParams> {}
