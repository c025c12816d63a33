/*
 * Reports whether text is struck through, underlined or italic.
 */
package app;

public interface TextStyleFlags {
    public boolean isStrikethrough();

    public boolean isUnderlined();

    public boolean isItalic();
}
