package o;

public interface WhileLoopTransform extends IdScriptableObjectPrototypeValues {
}
