/*
 * Final DefaultImageHeaderParser subclass that only forwards its string to the superclass
 * constructor.
 */
package o;

public final class crossFade extends DefaultImageHeaderParser {
    public crossFade(String str) {
        super(str);
    }
}
