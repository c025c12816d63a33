/*
 * Issue-type record that carries an optional Form. Hand-written equals and hashCode cover the same
 * five fields, so equal objects always hash alike. The generated copy() and toString() still
 * include completeForm. Because type is a var, changing it while the object is a set member or map
 * key changes its hash.
 */
package com.branedex.prism1.phoenix.core.datalayer.model

import com.branedex.kmm.core.interfaces.data.Form

data class IssueTypeObject(
    val id: String,
    val name: String,
    var type: Int,
    val category: String? = null,
    val defaultEstimatedLabor: Double? = null,
    val completeForm: Form? = null
) {

    // completeForm is not part of equality or the hash code
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so it returns false.
        if (javaClass != other?.javaClass) return false

        // Always succeeds, since the class check above already passed.
        other as IssueTypeObject

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (category != other.category) return false
        if (defaultEstimatedLabor != other.defaultEstimatedLabor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // An Int is its own hash code, so it is added as is.
        result = 31 * result + type
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (defaultEstimatedLabor?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val ISSUE_TYPE_CATEGORY = 0
        const val ISSUE_TYPE = 1
    }
}
