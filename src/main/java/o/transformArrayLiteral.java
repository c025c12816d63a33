/*
 * Marker interface adding no members to those of addIdFunctionProperty.
 */
package o;

public interface transformArrayLiteral extends addIdFunctionProperty {}
