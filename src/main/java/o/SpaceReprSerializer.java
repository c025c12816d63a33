package o;

public final class SpaceReprSerializer {}
