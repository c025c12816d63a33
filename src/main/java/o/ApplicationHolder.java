package o;

import android.app.Application;

@SingletonScope
public final class ApplicationHolder {
    final Application application;

    @InjectConstructor
    ApplicationHolder(Application application) {
        this.application = application;
    }
}
