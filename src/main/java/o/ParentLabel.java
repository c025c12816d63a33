/*
 * Three-way verdict of deny, neutral or accept, with ordinals in that order.
 */
package o;

public enum ParentLabel {
    DENY,
    NEUTRAL,
    ACCEPT
}
