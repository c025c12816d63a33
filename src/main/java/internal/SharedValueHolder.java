/*
 * Holds one public, mutable static SharedValue, shared through the class.
 */
package internal;

public final class SharedValueHolder {
    public static SharedValue value;
}
