package o;

public interface ItemsProvider extends NodeModifier.Element {
    /**
     * Element that exposes its items as an untyped Object.
     */
    Object items();
}
