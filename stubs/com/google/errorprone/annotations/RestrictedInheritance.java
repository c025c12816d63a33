// Stand-in for errorprone's RestrictedInheritance annotation (Google-internal, not served on Maven
// Central; error_prone_annotations has no such class). It only marks a class; nothing reads it.
package com.google.errorprone.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RestrictedInheritance {
    String explanation();

    String link();

    String allowedOnPath() default "";

    Class<? extends java.lang.annotation.Annotation>[] allowlistAnnotations() default {};
}
