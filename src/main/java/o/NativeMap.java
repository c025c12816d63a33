/*
 * Package-private NativeNumber subclass with only a public no-argument constructor.
 */
package o;

class NativeMap
extends NativeNumber {
    public NativeMap() {
    }
}
