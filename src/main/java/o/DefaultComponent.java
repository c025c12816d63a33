/*
 * Declares a concrete public subclass of BaseComponent that adds no members.
 */
package o;

public class DefaultComponent extends BaseComponent {}
