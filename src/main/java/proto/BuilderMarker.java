package proto;

// The parameter type of the builders' package constructors, which the messages call with null.
final class BuilderMarker {
    private BuilderMarker() {
    }
}
