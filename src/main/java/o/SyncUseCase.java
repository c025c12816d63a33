/*
 * An empty class with no fields, methods or declared constructors.
 */
package o;

public class SyncUseCase
{
}
