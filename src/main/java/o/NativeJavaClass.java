/*
 * Package-private NativeStringify subclass with only a public no-argument constructor.
 */
package o;

class NativeJavaClass
extends NativeStringify {
    public NativeJavaClass() {
    }
}
