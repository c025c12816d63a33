/*
 * Describes one validation rule by name and maximum length, and gives the snake_case JSON keys for
 * both.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface FieldRule : HasId, BusinessObject {
    val maxLength: Int?
    val ruleName: String?
    
    companion object {
        const val MaxLengthJson = "max_length"
        const val RuleNameJson = "rule_name"
    }
}
