package o;

public interface UnaryTransform extends IdScriptableObjectPrototypeValues {
}
