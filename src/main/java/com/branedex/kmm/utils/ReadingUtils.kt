package com.branedex.kmm.utils

import com.branedex.kmm.core.interfaces.data.Reading

object ReadingUtils {

    /**
     * Readings without a fieldId are skipped; for a repeated fieldId the last reading's value
     * wins.
     */
    fun List<Reading>.getValuesMap():Map<String,Double>{
        val readingValues = HashMap<String,Double>()
        forEach {
            val fieldId = it.fieldId
            if (fieldId != null){
                readingValues[fieldId] = it.value
            }
        }
        return readingValues
    }
}
