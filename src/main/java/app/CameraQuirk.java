package app;

/** Supertype of FrontCameraQuirk, NexusModelCheck: the members they override. */
public interface CameraQuirk {
}
