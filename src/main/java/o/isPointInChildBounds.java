/*
 * Camera quirk that matches the running device's model against a fixed list of two model codes.
 */
package o;

import android.os.Build;
import androidx.camera.core.impl.Quirk;

import java.util.Arrays;
import java.util.List;

public class isPointInChildBounds implements Quirk {

    private static final List<String> SUPPORTED_MODELS =
            Arrays.asList(
                    "SM-N9208",
                    "SM-G920V"
            );


    static boolean isListedModel() {

        // The match is exact apart from case, so "sm-g920v" matches but "SM-G920V2" does not.
        return SUPPORTED_MODELS.contains(Build.MODEL.toUpperCase());

    }

}
