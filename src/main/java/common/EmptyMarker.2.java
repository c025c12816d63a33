package common;

public final class EmptyMarker {
}
