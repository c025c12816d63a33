package com.branedex.kmm.utils

import com.branedex.kmm.core.interfaces.data.Reading

object ReadingUtils {

    /**
     * Readings without a fieldId or a value are skipped; for a repeated fieldId the last
     * reading's value wins.
     */
    fun List<Reading>.getValuesMap():Map<String,Double>{
        val readingValues = HashMap<String,Double>()
        forEach {
            val fieldId = it.fieldId
            val value = it.value
            if (fieldId != null && value != null){
                readingValues[fieldId] = value
            }
        }
        return readingValues
    }
}
