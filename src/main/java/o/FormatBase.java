package o;

/** Supertype of FollowUpMapFormat: the members they override. */
public abstract class FormatBase {
}
