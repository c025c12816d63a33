/*
 * Extends ContentPaddingSource without adding any members, so it serves only as a distinct type.
 */
package o;

public interface AncestorContentPadding extends ContentPaddingSource {
}
