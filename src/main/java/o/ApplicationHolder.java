/*
 * Holds the Application object as an injected singleton for classes that need it.
 */
package o;

import android.app.Application;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ApplicationHolder {
    final Application application;

    @Inject
    ApplicationHolder(Application application) {
        this.application = application;
    }
}
