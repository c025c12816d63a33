/*
 * A final unchecked exception that declares no members, so it has only the implicit no-argument
 * constructor.
 */
package app;

public final class InternalRuntimeException extends RuntimeException
{
}
