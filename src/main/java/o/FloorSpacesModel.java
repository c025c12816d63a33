/*
 * Declares an EnumLiteMap for EntryMessage.Type with no members of its own.
 */
package o;

final class FloorSpacesModel implements EnumLiteMap<ProtoDefinitions.EntryMessage.Type>
{
}
