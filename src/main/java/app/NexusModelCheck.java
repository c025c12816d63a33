/*
 * Camera quirk whose static check reports every device as unaffected and whose priority is the
 * constant 2.
 */
package app;

import java.util.Arrays;
import java.util.List;

public class NexusModelCheck implements CameraQuirk {
    private static final List<String> NEXUS_MODELS = Arrays.asList("NEXUS 4");

    static boolean isAffected() {
        return false;
    }

    public int getPriority() {
        return 2;
    }
}
