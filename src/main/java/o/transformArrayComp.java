package o;

/**
 * Marker interface with no members beyond those of IdScriptableObjectPrototypeValues.
 */
public interface transformArrayComp extends IdScriptableObjectPrototypeValues {}
