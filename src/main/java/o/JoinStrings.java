/*
 * Joins list elements into one string with a separator, prefix, postfix, optional element limit,
 * truncation marker and optional transform. A bitmask chooses which of these arguments fall back
 * to defaults.
 */
package o;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class JoinStrings {
    public static String joinToString(List list, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, int limit, CharSequence truncated,
                                      Function1 transform, int defaultsMask) {
        // Each mask bit replaces one argument: 1 sets separator to ", ", 2 and 4 set prefix and
        // postfix to "", 8 sets limit to -1 (no limit), 16 sets truncated to "...", and 32 sets
        // transform to null.
        return joinImpl(list, (defaultsMask & 1) != 0 ? ", " : separator, (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix, (defaultsMask & 8) != 0 ? -1 : limit, (defaultsMask & 16) != 0 ? "..." : truncated, (defaultsMask & 32) != 0 ? null : transform);
    }

    private static final String joinImpl(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object obj = list.get(index);
            count++;
            if (count > 1) {
                sb.append(separator);
            }
            // The separator is added before this check, so with limit 2 and defaults, [a, b, c]
            // yields "a, b, ...".
            if (limit >= 0 && count > limit) {
                break;
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj == null || (obj instanceof CharSequence)) {
                // StringBuilder appends a null element as the text "null".
                sb.append((CharSequence) obj);
            } else if (obj instanceof Character) {
                sb.append(((Character) obj).charValue());
            } else {
                sb.append((CharSequence) String.valueOf(obj));
            }
        }
        if (limit >= 0 && count > limit) {
            sb.append(truncated);
        }
        sb.append(postfix);
        return sb.toString();
    }
}
