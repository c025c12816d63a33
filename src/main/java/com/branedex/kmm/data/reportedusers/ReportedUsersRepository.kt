package com.branedex.kmm.data.reportedusers

import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.data.Repository

/**
 * This section contains the declaration of the ReportedUsers repository, which
 * will be the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
interface ReportedUsersRepository : Repository<SimplePerson, ReportedByUserParams> {}
