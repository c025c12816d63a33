/*
 * Routes events for a CreateEquipmentFragment: when the app id is known, the event goes to the
 * fragment's worker as a DefaultCommentResponsesFragment task; otherwise it is dropped.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class EventLogger implements FragmentWithTimer {
    final CreateEquipmentFragment fragment;

    EventLogger(CreateEquipmentFragment createEquipmentFragment) {
        this.fragment = createEquipmentFragment;
    }

    @Override
    public final void onEvent(String appId, String eventName, Bundle params) {
        Object[] args;
        // TextUtils.isEmpty is true for both null and zero-length ids; nothing is submitted then,
        // and the host null check keeps logging from failing when the fragment has no host.
        if (TextUtils.isEmpty(appId)) {
            if (CreateEquipmentFragment.getHost(this.fragment) != null) {
                args = new Object[1];
                ((ErrorLogger) LoggerDispatch.dispatch(args, 1223614933, -1223614929, System.identityHashCode(args[0] = CreateEquipmentFragment.getHost(this.fragment).getLogContext()))).log("AppId not known when logging event", eventName);
            }
            return;
        }
        this.fragment.getWorker().submit(new DefaultCommentResponsesFragment(this, appId, eventName, params));
    }
}
