/*
 * Callback that receives an Android View together with a map of named attribute values.
 */
package o;

import android.view.View;

import java.util.Map;

public interface ViewAttributesHandler {

    void handle(View view, Map<String, Object> attributes);
}
