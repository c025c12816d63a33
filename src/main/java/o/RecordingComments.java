package o;

/** Supertype of ObserverCountScope: the members they override. */
public interface RecordingComments {
}
