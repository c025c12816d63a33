/*
 * Adapts a FutureSupport.Holder to FutureAdapter.Resolver: attaching a completer stores it in the
 * holder's write field and returns a label built from the holder.
 */
package o;

public final class checkLayoutParams implements FutureAdapter.Resolver {
    public final FutureSupport.Holder holder;

    public checkLayoutParams(FutureSupport.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        this.holder.write = completer;
        StringBuilder sb = new StringBuilder();
        sb.append("SettableFuture hashCode: ");
        sb.append(this.holder.hashCode());
        // The returned text is only a label, for example "SettableFuture hashCode: 42" when the
        // holder's hash code is 42.
        return sb.toString();
    }
}
