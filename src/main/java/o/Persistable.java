package o;

/**
 * Component contract that adds a single persist operation to BaseComponent.
 */
public interface Persistable extends BaseComponent {
    void persist();
}
