/*
 * Maps serialized form-field type names to enum constants and falls back to UNKNOWN when no name
 * matches.
 */
package com.branedex.kmm.core.global

enum class FormFieldType(val serializedName: String) {
    CURRENCY("currency"),
    STRING("string"),
    TEXT("text"),
    TEXTAREA("textarea"),
    INT("int"),
    FLOAT("float"),
    PHONE("phone"),
    DATE("date"),
    TEXTFIELD("textfield"),
    CHOICE("choice"),
    UNKNOWN("");

    companion object {
        fun getByName(name: String?) =
            FormFieldType.values().firstOrNull { it.serializedName == name } ?: UNKNOWN

        /**
         * True only for a name that matches a defined type other than UNKNOWN, so a null name
         * gives false.
         */
        fun contains(name: String?): Boolean = getByName(name) != UNKNOWN
    }
}
