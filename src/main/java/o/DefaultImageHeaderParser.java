/*
 * Specializes transitionUsing to Integer values and passes the given string straight to its
 * constructor.
 */
package o;

public class DefaultImageHeaderParser extends transitionUsing<Integer> {
    public DefaultImageHeaderParser(String str) {
        super(str);
    }
}
