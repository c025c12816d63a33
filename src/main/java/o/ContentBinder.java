/*
 * Single-method contract that turns a content source and a layout spec into a ViewBinder.
 */
package o;

public interface ContentBinder {
    ViewBinder bind(ContentSource contentSource, LayoutSpec layoutSpec);
}
