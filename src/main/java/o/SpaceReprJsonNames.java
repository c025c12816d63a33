package o;

public final class SpaceReprJsonNames {}
