package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class DrawingDelegate implements getMeasuredDimension {
    private final setIndicatorDirection module;

    public DrawingDelegate(setIndicatorDirection module) {
        this.module = module;
    }

    @Override
    public final Object write() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return scheduler;
    }
}
