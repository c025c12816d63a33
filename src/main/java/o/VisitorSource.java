/*
 * Declares only abstract methods and no fields, so every behaviour and any state come from a
 * subclass. The methods fall into a few kinds: computations on int and long arguments, reads and
 * writes involving setRp targets and int arrays, and many no-argument accessors that return
 * AstNodeDebugPrintVisitor or addComment values. Since no method is concrete, nothing here fixes
 * an order in which the methods must be called.
 */
package o;

public abstract class VisitorSource {
    public abstract long computeLongValue(int first, int second, int third, int fourth, int fifth, int sixth,
            int seventh);

    public abstract long computeOffset(int first, int second, int third, int fourth);

    public abstract int[] computeIndices(getColonPosition position, long start, long end);

    public abstract int[] computeRangeIndices(setRp target, long value);

    /**
     * One of two methods whose return type is VisitorSource itself, so the call yields another
     * source whose methods can be used in the same way; the other is addObserverLambda7.
     */
    public abstract VisitorSource withComparator(AstNodePositionComparator astNodePositionComparator);

    public abstract AstNodePositionComparator resultComparator();

    public abstract AstNodeDebugPrintVisitor metadataVisitor();

    public abstract long readLong(long value, int first, int second, int third, int fourth);

    public abstract addComment readComment();

    public abstract AstNodeDebugPrintVisitor writeVisitor();

    /**
     * Returns nothing, so within this signature the only places a result can show are the passed
     * int array and the setRp target.
     */
    public abstract void readInto(setRp target, int[] values);

    /**
     * Unlike readInto, writeValue hands a long back to the caller; what that long means is left to
     * the subclass.
     */
    public abstract long writeValue(setRp target, long value);

    public abstract AstNodeDebugPrintVisitor resultVisitor();

    public abstract addComment descriptionComment();

    public abstract addComment tokenComment();

    public abstract addComment customActionComment();

    public abstract AstNodeDebugPrintVisitor volumeVisitor();

    public abstract AstNodeDebugPrintVisitor ratingVisitor();

    public abstract AstNodeDebugPrintVisitor controllerVisitor();

    public abstract AstNodeDebugPrintVisitor mediaItemVisitor();

    public abstract AstNodeDebugPrintVisitor positionVisitor();

    public abstract AstNodeDebugPrintVisitor queueVisitor();

    public abstract addComment storeComment();

    public abstract AstNodeDebugPrintVisitor observerVisitor();

    public abstract AstNodeDebugPrintVisitor backEvent();

    public abstract AstNodeDebugPrintVisitor opVisitor();

    public abstract AstNodeDebugPrintVisitor lambda4Visitor();

    public abstract AstNodeDebugPrintVisitor lambdaTbmVisitor();

    public abstract addComment lambda5Comment();

    public abstract AstNodeDebugPrintVisitor lambda2Visitor();

    public abstract addComment createExecutorComment();

    public abstract addComment lambda2Comment();

    public abstract addComment lambda7Comment();

    public abstract addComment lambdaRjqComment();

    public abstract AstNodeDebugPrintVisitor lambdaDtzVisitor();

    public abstract AstNodeDebugPrintVisitor executorVisitor();

    public abstract AstNodeDebugPrintVisitor addObserverVisitor();

    public abstract AstNodeDebugPrintVisitor backPressedVisitor();

    public abstract addComment lambda3Comment();

    public abstract VisitorSource addObserverLambda7();

    public abstract addComment itemComment();

    public abstract AstNodeDebugPrintVisitor playbackVisitor();

    public abstract AstNodeDebugPrintVisitor searchVisitor();

    public abstract AstNodeDebugPrintVisitor remoteVisitor();

    public abstract AstNodeDebugPrintVisitor menuHostVisitor();
}
