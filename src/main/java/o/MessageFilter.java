/*
 * Acts as an RxJava mapping step that keeps only displayable in-app messages. It reads the
 * wrapper's content and maps its message-details case through a switch table. Cases 1 to 4 pass
 * the same wrapper on as Maybe.just, and every other case becomes Maybe.empty, so a downstream
 * flatMapMaybe drops it.
 */
package o;

import android.util.Log;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

public final class MessageFilter implements Function {
    @Override
    public final Object apply(final Object value) {
        final ContentModels.Wrapper wrapper = (ContentModels.Wrapper) value;
        final CheckableImageButton.write content = wrapper.content_;
        // Null content falls back to the object returned by RemoteActionCompatParcelizer(), so the
        // switch never dereferences null content.
        switch (NavigationBarView$3.$SwitchMap$o$CheckableImageButton$write$IconCompatParcelizer[CheckableImageButton.write.IconCompatParcelizer.read(((content == null) ? CheckableImageButton.write.RemoteActionCompatParcelizer() : content).messageDetailsCase_).ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4: {
                return Maybe.just(wrapper);
            }
            default: {
                // Level 3 is Android's Log.DEBUG, so the note is written only when debug logging
                // is enabled for the "FIAM.Headless" tag; the message is filtered out either way.
                if (Log.isLoggable("FIAM.Headless", 3)) {
                    Log.d("FIAM.Headless", "Filtering non-displayable message");
                }
                return Maybe.empty();
            }
        }
    }
}
