/*
 * A Modifier implementation that declares no members of its own.
 */
package app;

public class SimpleModifier implements Modifier {

}
