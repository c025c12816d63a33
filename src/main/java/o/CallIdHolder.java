/*
 * Holds one mutable static listener reference, shared by every user of this class.
 */
package o;

final class CallIdHolder {
    static TransformDeserializer listener;
}
