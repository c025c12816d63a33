package app;

/**
 * Has no members, fields or methods; only the type can be referenced.
 */
public final class EmptyMarker
{

    
}
