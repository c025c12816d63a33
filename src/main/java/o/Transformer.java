/*
 * Contract for producing a resource of the same type from a given resource, using a context and a
 * target width and height.
 */
package o;

import android.content.Context;

public interface Transformer<T> extends Key {
    AllTaskKt<T> transform(Context context, AllTaskKt<T> resource, int width, int height);
}
