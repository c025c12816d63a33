package o;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Fetches Android Resources from the current Compose context.
 */
public final class ComposeResources {

    public static final Resources contextResources(Composer composer) {
        // The configuration value is discarded. Reading it makes the calling composable recompose
        // on configuration changes, so the resources it returns stay current.
        composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume((CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
