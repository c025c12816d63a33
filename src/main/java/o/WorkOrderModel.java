package o;

/**
 * Adapts a CommentModel to ByteSequence by forwarding byteAt and length to the wrapped model.
 */
final class WorkOrderModel implements ByteSequence  {

    private final CommentModel model;

    @Override
    public final byte byteAt(int i) {
        return model.byteAt(i);
    }

    @Override
    public final int length() {
        return model.length();
    }

    WorkOrderModel(CommentModel model) {
        this.model = model;
    }

}
