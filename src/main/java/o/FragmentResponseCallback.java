/*
 * Adapts a ResponseListener to CreateEquipmentFragment.handleResponse, passing on status, error
 * and body with the URL captured at construction; source and headers are dropped, and the leading
 * flag is always true.
 */
package o;

import java.util.List;
import java.util.Map;

final class FragmentResponseCallback implements ResponseListener {
    private final String url;
    private final CreateEquipmentFragment fragment;

    FragmentResponseCallback(CreateEquipmentFragment createEquipmentFragment, String url) {
        this.url = url;
        this.fragment = createEquipmentFragment;
    }

    @Override
    public final void onResponse(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.fragment.handleResponse(true, status, error, body, this.url);
    }
}
