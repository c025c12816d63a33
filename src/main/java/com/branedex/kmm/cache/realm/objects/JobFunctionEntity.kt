/*
 * Stores a JobFunction as a Realm object, keyed by its id as a string, so it can be saved to the
 * local cache.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.JobFunction
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class JobFunctionEntity constructor() : RealmObject, JobFunction {
    constructor(jobFunction: JobFunction) : this() {
        // Calling toString turns the source's id into the String primary key, so two functions
        // whose ids print the same map to one record.
        id = jobFunction.id.toString()
        name = jobFunction.name
    }

    @PrimaryKey
    override var id: String = ""
    override var name: String? = ""
}
