package o;

public interface VariablesTransform extends IdScriptableObjectPrototypeValues {
}
