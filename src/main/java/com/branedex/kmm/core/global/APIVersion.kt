/*
 * Maps numeric API versions to enum constants; a null or unrecognized number, such as 7, resolves
 * to API_VERSION_ONE.
 */
package com.branedex.kmm.core.global

enum class APIVersion(val number: Long) {
    API_VERSION_ONE(1),
    API_VERSION_TWO(2);

    companion object {
        fun getByNumber(number: Long?): APIVersion {
            return values().firstOrNull { it.number == number } ?: API_VERSION_ONE
        }

        fun contains(number: Long?): Boolean {
            return getByNumber(number) != API_VERSION_ONE
        }
    }
}
