package o;

public interface WithTransform extends IdScriptableObjectPrototypeValues {
}
