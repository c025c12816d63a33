/*
 * Maps a Kotlin class reference to a binding typed by T.
 */
package app;

import kotlin.reflect.KClass;

public interface ClassResolver<T>
{
    ClassBinding<T> forClass(final KClass<Object> p0);
}
