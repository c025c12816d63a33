/*
 * An empty final class with no members, visible only within package o.
 */
package o;

final class getContentPaddingEnd$1 {}
