package o;

/**
 * Exposes two boolean queries, isPrimary and isSecondary.
 */
public interface ThumbWidthState {

    boolean isPrimary();

    boolean isSecondary();
}
