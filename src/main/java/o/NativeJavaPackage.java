/*
 * Public NativeTypeCoercion subclass that adds no members of its own.
 */
package o;

public class NativeJavaPackage
extends NativeTypeCoercion {
}
