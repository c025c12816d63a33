package o;

/** Supertype of js_captureStackTrace, toSliceIndex: the members they override. */
public interface makeDate {
}
