/*
 * A closed set of singleton kinds for primitive element types, one object each plus STRING, so
 * when-matches over it can be exhaustive.
 */
package o

public sealed class PrimitiveKind : ElementKind()
{

    public object BOOLEAN : PrimitiveKind()

    public object BYTE : PrimitiveKind()

    public object CHAR : PrimitiveKind()

    public object SHORT : PrimitiveKind()

    public object INT : PrimitiveKind()

    public object LONG : PrimitiveKind()

    public object FLOAT : PrimitiveKind()

    public object DOUBLE : PrimitiveKind()

    public object STRING : PrimitiveKind()
}
