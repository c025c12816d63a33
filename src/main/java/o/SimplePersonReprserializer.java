/*
 * An empty final class, used as a class-literal key in SimplePersonReprCompanion.configure.
 */
package o;

public final class SimplePersonReprserializer
{
}
