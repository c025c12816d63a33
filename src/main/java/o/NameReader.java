/*
 * Maps one string to another through the single read method.
 */
package o;

public interface NameReader {
    String read(String str);
}
