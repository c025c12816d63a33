/*
 * Declares an empty final subclass of createDestructuringAssignment for getDynamicSecurityDomain.
 */
package o;

public final class ScopedVariables extends createDestructuringAssignment<getDynamicSecurityDomain> 
{
}
