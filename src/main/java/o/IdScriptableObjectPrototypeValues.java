package o;

/**
 * Exposes an initialization check and a default message instance.
 */
public interface IdScriptableObjectPrototypeValues {
    boolean isInitialized();

    ProtoMessage defaultInstance();
}
