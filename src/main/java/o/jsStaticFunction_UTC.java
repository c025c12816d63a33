/*
 * Adds no members to date_parseString and only gives implementers a distinct type.
 */
package o;

public interface jsStaticFunction_UTC extends date_parseString
{
}
