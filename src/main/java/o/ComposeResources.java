package o;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ComposeResources {

    /**
     * Returns the Resources of the Context that the composition provides.
     */
    public static final Resources contextResources(ComposerScope composer) {
        // The consumed value is discarded; only the consume call itself matters here.
        composer.consume((LocalKey) AndroidCompositionLocals_androidKt.RemoteActionCompatParcelizer());
        return ((Context) composer.consume((LocalKey) AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
