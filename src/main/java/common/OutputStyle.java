/*
 * Output formatting modes; the constants carry no data or behaviour here.
 */
package common;

public enum OutputStyle {
    PRETTY,
    DEBUG,
    NONE
}
