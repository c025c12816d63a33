package o;

public interface XmlMemberGetTransform extends IdScriptableObjectPrototypeValues {
}
