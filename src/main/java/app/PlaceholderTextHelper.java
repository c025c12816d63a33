/*
 * A PlaceholderTextBase that is always built with PlaceholderTextConfig.DEFAULT, whichever
 * constructor is used.
 */
package app;

public final class PlaceholderTextHelper extends PlaceholderTextBase
{
    private PlaceholderTextHelper() {
        super(PlaceholderTextConfig.DEFAULT);
    }
    
    PlaceholderTextHelper(final byte b) {
        this();
    }
}
