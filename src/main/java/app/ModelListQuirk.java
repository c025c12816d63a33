package app;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ModelListQuirk implements CameraQuirk {
    private static final Set<String> MODELS;

    static {
        Set<String> models;
        // Entries must be upper case. The lookup upper-cases Build.MODEL with Locale.US, so
        // mixed-case entries never match, whatever the default locale.
        String[] modelNames = new String[]{"SM-A520W", "MOTOG3"};
        models = new HashSet<>(Arrays.asList(modelNames));
        MODELS = models;
    }

    // True when the running device's model is one of the listed ones.
    static boolean isListedModel() {
        return MODELS.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
