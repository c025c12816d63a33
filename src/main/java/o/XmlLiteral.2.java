package o;

public final class XmlLiteral {

    public static final XmlLiteral INSTANCE = new XmlLiteral();

    private static final RegExpTransform.Position value = new RegExpTransform.Position(0);

    static {
        // Builds a throwaway instance from a fresh one's read and write values
        RegExpTransform.BasePosition position = new RegExpTransform.Position(0);
        position = new RegExpTransform.Position(
                position.read + position.write);
    }

    private XmlLiteral() {
    }

    public static RegExpTransform.Position getValue() {
        return value;
    }
}
