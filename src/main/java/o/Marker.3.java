package o;

/**
 * Declares no methods; implementing it only tags a type.
 */
public abstract interface Marker
{

}
