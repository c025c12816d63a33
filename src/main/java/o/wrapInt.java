/*
 * Declares an annotation for types, kept at runtime, with one required string element named
 * IconCompatParcelizer.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(ElementType.TYPE)
public @interface wrapInt {
    String IconCompatParcelizer();
}
