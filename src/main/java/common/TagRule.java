/*
 * Base for rules that are grouped by their public tag string.
 */
package common;

public abstract class TagRule {
    public String tag;
}
