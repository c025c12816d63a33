package o;

/** Supertype of DrawableWithAnimatedVisibilityChange: the members they override. */
public interface resetRetryCountForInspectionQuestion {
    Object convert(Object p0);
}
