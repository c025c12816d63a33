/*
 * Maps role strings to UserType values. getByName compares each typeName exactly, case included,
 * and returns UNKNOWN when nothing matches.
 */
package com.branedex.kmm.core.global

enum class UserType(val typeName: String) {
    TENANT("tenant"),
    ENGINEER("engineer"),
    CHIEF_ENGINEER("chief engineer"),
    UNKNOWN("");

    companion object {
        fun getByName(name: String): UserType {
            values().forEach {
                if (name == it.typeName) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
