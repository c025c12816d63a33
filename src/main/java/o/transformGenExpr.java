package o;

/**
 * Marker interface with no members beyond those of IdScriptableObjectPrototypeValues.
 */
public interface transformGenExpr extends IdScriptableObjectPrototypeValues {}
