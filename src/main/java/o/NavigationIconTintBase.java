/*
 * Abstract subclass of BaseComponent that adds no members of its own.
 */
package o;

public abstract class NavigationIconTintBase extends BaseComponent {
}
