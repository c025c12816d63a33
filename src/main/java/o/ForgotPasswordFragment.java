package o;

/**
 * A user attribute as FloorsFragment's copying constructor reads it: its id, the time it was set,
 * its value and the user it belongs to.
 */
final class ForgotPasswordFragment {
    String id;
    long time;
    Object value;
    String userId;
}
