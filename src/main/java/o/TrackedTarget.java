/*
 * Dependency-injection qualifier for parameters, methods and fields that tells same-typed bindings
 * apart.
 */
package o;

import java.lang.annotation.ElementType;

@java.lang.annotation.Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@javax.inject.Qualifier
public @interface TrackedTarget {
}
