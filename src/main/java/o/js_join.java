package o;

/**
 * Adds no members; it names member as a separate interface type.
 */
public interface js_join extends member
{
}
