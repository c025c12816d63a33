package o;

/** Which model step a vision log entry is about. */
public enum ModelKey {
    INPUT_IMAGE_CONSTRUCTION
}
