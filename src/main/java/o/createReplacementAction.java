/*
 * Empty final class with no declared members, usable as a type or plain instance.
 */
package o;

public final class createReplacementAction {}
