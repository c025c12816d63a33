package o;

import android.app.Application;

public final class DeterminateDrawable implements getMeasuredDimension {
    private final lock<Application> applicationProvider;
    private final RateLimitModule user;

    public DeterminateDrawable(RateLimitModule bothVisible, lock<Application> application) {
        user = bothVisible;
        applicationProvider = application;
    }

    @Override
    public final Object write() {
        Application application = applicationProvider.write();
        RateLimitStore Write = new RateLimitStore(application, "rate_limit_store_file");
        return Write;
    }
}
