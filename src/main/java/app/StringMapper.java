/*
 * Maps one string to another through a single method.
 */
package app;

public interface StringMapper {
    java.lang.String map(java.lang.String str);
}
