/*
 * String helpers for display text: capitalizing the first letter, truncating to a length with a
 * suffix, looking up resources through ReportedByUserParams, and marking a user's name when the
 * user's id equals a given value. displayName builds on withMarker, which in turn uses getString.
 */
package o

import android.text.TextUtils
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import java.util.Locale

object WOUpdateAssigneeUseCaseImpl {
    @JvmStatic
    fun capitalize(name: String): String {
        // Uppercases the first character and lowercases the rest, so "jOHN" becomes "John". An
        // empty name makes substring(0, 1) throw.
        return name.substring(0, 1).uppercase(Locale.getDefault()) + name.substring(
            1,
        ).lowercase(Locale.getDefault())
    }

    @JvmStatic
    fun truncate(value: String?, size: Int, postfix: String): String? {
        return value?.let {
            // Example: "abcdef" with size 3 and postfix "..." gives "abc...". Null stays null, and
            // strings no longer than size come back unchanged.
            if (!TextUtils.isEmpty(it) && it.length > size) {
                it.substring(0, size).plus(postfix)
            } else {
                it
            }
        }
    }

    @JvmStatic
    fun getString(stringId: Int, vararg args: Any?): String {
        return ReportedByUserParams.instance().resources.getString(
            stringId,
            *args,
        )
    }

    @JvmStatic
    fun withMarker(value: String?): String {
        // Text that already contains resource 2131952506 is returned as is, so calling this twice
        // does not add the marker twice.
        if (value != null && value.contains(WOUpdateAssigneeUseCaseImpl.getString(2131952506))) {
            return value
        }
        // Otherwise the value is formatted into resource 2131952510, and null gives an empty
        // string.
        return value?.let { getString(2131952510, it) } ?: ""
    }

    @JvmStatic
    fun displayName(userModel: HasNameAndId?, defaultValue: String?): String? {
        var firstName = userModel?.name
        val id = userModel?.id
        // Marks the name only when the id is present, the name is non-empty and the id equals
        // defaultValue. A null userModel yields null.
        if (id != null && !firstName.isNullOrEmpty() && id == defaultValue) {
            firstName = withMarker(firstName)
        }
        return firstName
    }
}
