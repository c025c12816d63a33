package o;

/** Supertype of EmitterFailureListener: the members they override. */
public interface FailureCallback {
    void onFailure(Exception p0);
}
