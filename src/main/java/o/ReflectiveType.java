/*
 * Marker interface that ties this package's types to Java reflection types.
 */
package o;

interface ReflectiveType extends java.lang.reflect.Type {
}
