package o;

public final class SpaceReprCompanion {}
