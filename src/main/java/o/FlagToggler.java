package o;

public final class FlagToggler implements Runnable {
    private FlagHolder target;

    public FlagToggler(FlagHolder holder) {
        this.target = holder;
    }

    // Clears the flag when a reset was requested.
    @Override
    public final void run() {
        FlagHolder holder = this.target;
        boolean flag = holder.flag;
        holder.flag = (flag && holder.resetRequested) ? false : flag;
    }
}
