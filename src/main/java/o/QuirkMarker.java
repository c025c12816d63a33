package o;

/** Supertype of DeviceQuirks: the members they override. */
public interface QuirkMarker {
}
