package o;

/** Supertype of transformArrayLiteral, transformBreak, transformContinue, transformElementGet, transformExprStmt, transformForLoop ...: the members they override. */
public interface addIdFunctionProperty {
}
