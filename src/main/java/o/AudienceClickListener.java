/*
 * Click listener that stores an adapter, one of its view holders and a MessageAudience, and hands
 * all three to the adapter's static onAudienceClick on every click.
 */
package o;

import android.view.View;
import com.branedex.kmm.core.interfaces.data.MessageAudience;

public final class AudienceClickListener implements View.OnClickListener {
    private AudienceAdapter adapter;
    private AudienceAdapter.ViewHolder holder;
    private MessageAudience audience;

    /**
     * The three fields are assigned only here, so a listener stays tied to the item it was built
     * for.
     */
    public AudienceClickListener(AudienceAdapter adapter, AudienceAdapter.ViewHolder holder, MessageAudience messageAudience) {
        this.adapter = adapter;
        this.holder = holder;
        this.audience = messageAudience;
    }

    @Override
    public final void onClick(View view) {
        AudienceAdapter.onAudienceClick(this.adapter, this.holder, this.audience);
    }
}
