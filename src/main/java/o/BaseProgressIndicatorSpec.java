/*
 * A Dagger factory that creates an object from the provided Application and the fixed file name
 * string.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.app.Application;

public final class BaseProgressIndicatorSpec implements Factory {
    private final Provider<Application> applicationProvider;
    private final visibleToUser module;

    public BaseProgressIndicatorSpec(visibleToUser visibletouser, Provider<Application> lockVar) {
        this.module = visibletouser;
        this.applicationProvider = lockVar;
    }

    @Override
    public final Object get() {
        // Each call to get builds a new instance rather than returning a shared one, so callers
        // wanting one copy must scope it elsewhere.
        Application application = this.applicationProvider.get();
        setBottomInsetScrimEnabled setbottominsetscrimenabled = new setBottomInsetScrimEnabled(application, "fiam_eligible_campaigns_cache_file");
        setBottomInsetScrimEnabled setbottominsetscrimenabled2 = setbottominsetscrimenabled;
        return setbottominsetscrimenabled;
    }
}
