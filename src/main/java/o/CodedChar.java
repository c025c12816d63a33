/*
 * Mutable holder pairing one char with one int in public fields.
 */
package o;

public final class CodedChar {
    public char ch;
    public int code;
}
