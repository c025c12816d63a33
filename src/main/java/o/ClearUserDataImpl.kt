/*
 * Static helpers: an issue type's name as text, and calls forwarded to ReadingParams.
 */
package o

import com.branedex.kmm.core.interfaces.data.IssueType

object ClearUserDataImpl {
    @JvmStatic
    fun name(issueType: IssueType?): String {
        // A null issue type yields an empty string.
        return issueType?.let { it.name.toString() }.orEmpty()
    }

    @JvmStatic
    fun currentValue(): String {
        return ReadingParams.currentValue()
    }

    @JvmStatic
    fun read(value: String?) {
        ReadingParams.updateValue(value)
    }
}
