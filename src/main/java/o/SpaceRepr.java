package o;

public final class SpaceRepr {}
