package o;

/**
 * Interface with no methods; implementations carry only the type.
 */
public interface getPaddingWidth {

    // Shared instance with no behaviour of its own.
    getPaddingWidth EMPTY = new getPaddingWidth() {};
}
