/*
 * Joins the string form of each argument, in order and with no separator, so (3, "a") gives "3a"
 * and a null adds "null".
 */
package com.branedex.kmm.utils

object IdUtils {

    fun getCompoundId(vararg obj: Any?): String {
        val stringBuffer = StringBuilder()
        val iterator = obj.iterator()
        while (iterator.hasNext()){
            stringBuffer.append(iterator.next().toString())
        }
        return stringBuffer.toString()
    }

}
