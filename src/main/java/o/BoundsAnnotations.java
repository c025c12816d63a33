/*
 * Singleton encoder that writes a BoundingBox's left, top, right, bottom and confidence into a
 * Writer under the keys xMin, yMin, xMax, yMax and confidenceScore, in that order. Each key
 * carries an integer tag from 1 to 5, and the static block builds every key once.
 */
package o;

final class BoundsAnnotations implements FieldEncoder {
    static final BoundsAnnotations INSTANCE = new BoundsAnnotations();
    private static final Key xMin;
    private static final Key yMin;
    private static final Key xMax;
    private static final Key yMax;
    private static final Key confidenceScore;

    static {
        // Each key gets a fresh IntegerEncoder holding its tag number, and the built value is
        // attached as that key's property.
        IntegerEncoder xMinTag = new IntegerEncoder();
        xMinTag.setValue(1);
        xMin = Key.builder("xMin").withProperty(xMinTag.build()).build();
        IntegerEncoder yMinTag = new IntegerEncoder();
        yMinTag.setValue(2);
        yMin = Key.builder("yMin").withProperty(yMinTag.build()).build();
        IntegerEncoder xMaxTag = new IntegerEncoder();
        xMaxTag.setValue(3);
        xMax = Key.builder("xMax").withProperty(xMaxTag.build()).build();
        IntegerEncoder yMaxTag = new IntegerEncoder();
        yMaxTag.setValue(4);
        yMax = Key.builder("yMax").withProperty(yMaxTag.build()).build();
        IntegerEncoder confidenceTag = new IntegerEncoder();
        confidenceTag.setValue(5);
        confidenceScore = Key.builder("confidenceScore").withProperty(confidenceTag.build()).build();
    }

    private BoundsAnnotations() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Both casts throw ClassCastException on any other type, and each box accessor is written
        // under exactly one key.
        BoundingBox boundingBox = (BoundingBox) obj;
        Writer writer = (Writer) obj2;
        writer.put(xMin, boundingBox.left());
        writer.put(yMin, boundingBox.top());
        writer.put(xMax, boundingBox.right());
        writer.put(yMax, boundingBox.bottom());
        writer.put(confidenceScore, boundingBox.confidence());
    }
}
