/*
 * Abstract base that declares a name and an AttachLabel, both supplied by subclasses.
 */
package o;

public abstract class ItemHorizontalPadding {
    abstract String getName();

    abstract AttachLabel getLabel();

}
