/*
 * Declares an EnumLiteMap for RecordMessage.Kind with no members of its own.
 */
package o;

final class FloorsModel implements EnumLiteMap<ProtoDefinitions.RecordMessage.Kind>
{
}
