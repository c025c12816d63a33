package o;

/**
 * Various kinds of callable declarations
 */
public enum CallableKind {
    /**
     * Getters and setters are distinct kinds, separate from PROPERTY itself.
     */
    FUNCTION, PROPERTY, PROPERTY_GETTER, PROPERTY_SETTER
}
