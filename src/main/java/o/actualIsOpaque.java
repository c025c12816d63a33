/*
 * Marker annotation with no elements, for parameters, methods and fields, itself marked with
 * onlyRetrieveFromCache.
 */
package o;

import java.lang.annotation.ElementType;

@java.lang.annotation.Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@onlyRetrieveFromCache
public @interface actualIsOpaque {
}
