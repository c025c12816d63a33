/*
 * A map-like type whose one added operation builds an ObjectGraph.
 */
package o;

public interface SymbolName
    extends MapLike
{

    public abstract ObjectGraph build();
}
