/*
 * Value object pairing a key with a feature. Equality, hashing and the string form all use both
 * fields, so two instances with equal parts are interchangeable as map keys. Static getters expose
 * each field.
 */
package o;

final class CompositeKey {

    private final Key key;
    private final Feature feature;

    CompositeKey(Key key, Feature feature, AccessMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey match = (CompositeKey) o;
        return (ObjectsUtil.equal(key, match.key) && ObjectsUtil.equal(feature, match.feature));
    }

    @Override
    public final int hashCode() {
        // The hash combines the same two fields that equals compares, so equal keys always produce
        // equal hashes.
        return ObjectsUtil.hash(key, feature);
    }

    @Override
    public final String toString() {
        return ObjectsUtil.toStringHelper(this)
                .add("key", key)
                .add("feature", feature)
                .toString();
    }

    static Key getKey(CompositeKey compositeKey) {
        return compositeKey.key;
    }

    static Feature getFeature(CompositeKey compositeKey) {
        return compositeKey.feature;
    }
}
