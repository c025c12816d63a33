/*
 * Small string helpers: random alphanumeric text, fixing a numeric string to two decimal places,
 * and backslash-escaping before the text goes into a database query.
 */
package com.branedex.kmm.utils

import kotlin.random.Random

object StringUtils {

    /**
     * A length of zero or less gives an empty string, because the range 1..length is then empty.
     */
    fun getAlphanumericString(length: Int): String {
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..length)
            .map { allowedChars[Random.nextInt( 0, allowedChars.size)] }
            .joinToString("")
    }

    /**
     * Truncates rather than rounds: "3.456" gives "3.45", "3.5" gives "3.50", "3." gives "3.00"
     * and "7" gives "7.00". Only the first two split parts are used, so "1.2.3" gives "1.20".
     */
    fun String?.formatToTwoDigits(): String {
        if(this.isNullOrEmpty()){
            return ""
        }
        return if (this.contains(".") == true) {
            val arrArgs = this.split(".")
            val strFirstVal = arrArgs[0]
            val strAfterDecimal = arrArgs[1]
            val strAfterDecimalFmt = if (strAfterDecimal.length > 2) {
                strAfterDecimal.substring(0, 2)
            } else {
                if (strAfterDecimal.length == 1) {
                    "${strAfterDecimal}0"
                } else {
                    "00"
                }
            }
            "$strFirstVal.${strAfterDecimalFmt}"
        } else {
            "${this}.00"
        }
    }

    fun escapeSpecialCharsForDatabaseQuery(search: String): String {
        val result = StringBuilder()
        val searchCharArray = search.toCharArray()
        for (ch in searchCharArray) {
            // Each backslash or single quote gets a backslash in front, so it's becomes it\'s.
            if (ch == '\\' || ch == '\'') {
                result.append("\\$ch")
            } else {
                result.append(ch)
            }
        }
        return result.toString()
    }
}
