package o;

/**
 * Adds no members; it only marks a BaseContract as this subtype.
 */
public interface ExtendedContract extends BaseContract {
}
