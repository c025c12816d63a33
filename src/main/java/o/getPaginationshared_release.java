/*
 * Two deprecated helpers that return unmodifiable lists from the JDK.
 */
package o;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class getPaginationshared_release
{
    @Deprecated
    public static <T> List<T> single(final T element) {
        return Collections.singletonList(element);
    }
    
    @Deprecated
    public static <T> List<T> listOf(final T... elements) {
        final int length = elements.length;
        // Arrays.asList stays backed by the passed array, so later writes to that array show
        // through the returned list.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
