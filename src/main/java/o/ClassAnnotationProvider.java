/*
 * Declares a lookup that reports whether a class is annotated and returns its TypeAnnotations.
 */
package o;

interface ClassAnnotationProvider {
  boolean isAnnotated(Class<?> cls);
  TypeAnnotations getAnnotations(Class<?> cls);
}
