/*
 * Wraps another node, taken from MediaMetadataCompat(), and exposes its int value reduced modulo a
 * divisor, so the reported range is 0 to divisor - 1. The three long-argument conversions pass
 * straight through to the wrapped node. The int getter takes the remainder, and the setter keeps
 * the quotient part of the current value and replaces only the remainder. The divisor is 100 when
 * the node is built from a visitor; otherwise it is copied from the addParam, which also supplies
 * both addComment values.
 */
package o;

public final class isNormalMethod extends getMemberExprNode {
    /**
     * Divisor for every remainder and quotient below. A zero value would make % and / throw
     * ArithmeticException.
     */
    private int modulus;
    private addComment rootComment;
    private addComment comment;

    public isNormalMethod(AstNodeDebugPrintVisitor visitor, addComment rootComment, setRelative relative) {
        super(visitor, relative);
        this.rootComment = rootComment;
        // The reported comment comes from the visitor, while the root comment is the caller's
        // argument.
        this.comment = visitor.write();
        this.modulus = 100;
    }

    public isNormalMethod(addParam param) {
        // Delegates using the param's own setRelative value.
        this(param, param.MediaBrowserCompatMediaItem());
    }

    public isNormalMethod(addParam param, setRelative relative) {
        // Reuses the wrapped node's write() result as this node's comment.
        this(param, param.MediaMetadataCompat().write(), relative);
    }

    public isNormalMethod(addParam param, addComment comment, setRelative relative) {
        super(param.MediaMetadataCompat(), relative);
        this.modulus = param.IconCompatParcelizer;
        this.comment = comment;
        this.rootComment = param.write;
    }

    @Override // o.getMemberExprNode
    public final addComment write() {
        return this.comment;
    }

    @Override // o.getMemberExprNode
    public final addComment MediaBrowserCompatSearchResultReceiver() {
        return this.rootComment;
    }

    @Override // o.getMemberExprNode
    public final int MediaBrowserCompatCustomActionResultReceiver() {
        // Largest value the int getter can return, for example 99 with the default divisor of 100.
        return this.modulus - 1;
    }

    @Override // o.getMemberExprNode
    public final long MediaBrowserCompatSearchResultReceiver(long j) {
        // These three long conversions go straight to the wrapped node; the divisor plays no part.
        return MediaMetadataCompat().MediaBrowserCompatSearchResultReceiver(j);
    }

    @Override // o.getMemberExprNode
    public final long RemoteActionCompatParcelizer(long j) {
        return MediaMetadataCompat().RemoteActionCompatParcelizer(j);
    }

    @Override // o.getMemberExprNode
    public final long MediaBrowserCompatCustomActionResultReceiver(long j) {
        return MediaMetadataCompat().MediaBrowserCompatCustomActionResultReceiver(j);
    }

    @Override // o.getMemberExprNode
    public final int read() {
        // Smallest value the int getter reports.
        return 0;
    }

    // Wraps the underlying value into the range 0..modulus-1, also for negative values.
    @Override // o.getMemberExprNode
    public final int IconCompatParcelizer(long j) {
        int IconCompatParcelizer = MediaMetadataCompat().IconCompatParcelizer(j);
        if (IconCompatParcelizer >= 0) {
            return IconCompatParcelizer % this.modulus;
        }
        int i = this.modulus;
        // Adding 1 before % and subtracting it after maps negatives onto the top of the range.
        // With modulus 100, -1 gives (0 + 100) - 1 = 99, and -100 gives (-99 + 100) - 1 = 0.
        return (((IconCompatParcelizer + 1) % i) + i) - 1;
    }

    @Override // o.getMemberExprNode
    public final long IconCompatParcelizer(long j, int i) {
        // The requested remainder i is passed to isES6Generator with the bounds 0 and modulus - 1
        // before the wrapped value is read or set.
        isES6Generator.IconCompatParcelizer(this, i, 0, this.modulus - 1);
        int IconCompatParcelizer = MediaMetadataCompat().IconCompatParcelizer(j);
        if (IconCompatParcelizer >= 0) {
            int i2 = this.modulus;
            // Keeps the current quotient and swaps the remainder: 1987 with i = 5 becomes 19 * 100
            // + 5 = 1905.
            return MediaMetadataCompat().IconCompatParcelizer(j, ((IconCompatParcelizer / i2) * i2) + i);
        }
        int i3 = this.modulus;
        // For negatives the block base is one step lower, so the getter reads i back. For example,
        // -1 with i = 5 gives (0 - 1) * 100 + 5 = -95, and the getter turns -95 into (-94 + 100) -
        // 1 = 5.
        return MediaMetadataCompat().IconCompatParcelizer(j, ((((IconCompatParcelizer + 1) / i3) - 1) * i3) + i);
    }
}
