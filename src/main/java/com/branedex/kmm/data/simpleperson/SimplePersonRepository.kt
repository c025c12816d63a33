/*
 * Repository contract for SimplePerson data, extending the generic Repository with one bulk
 * operation.
 */
package com.branedex.kmm.data.simpleperson

import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

interface SimplePersonRepository : Repository<SimplePerson, SimplePersonParams> {

    /**
     * Implemented by writing the params' item list straight to the local DAO.
     */
    suspend fun upsertBulk(params: SimplePersonParams): KmmDataResponse<List<SimplePerson>>
}
