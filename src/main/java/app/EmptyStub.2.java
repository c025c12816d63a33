package app;

/**
 * Holds no members and exists only as a type.
 */
public final class EmptyStub
{
}
