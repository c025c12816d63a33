/*
 * Adds no members; it extends jsStaticFunction_UTC under its own name.
 */
package o;

public interface js_toISOString extends jsStaticFunction_UTC
{
}
