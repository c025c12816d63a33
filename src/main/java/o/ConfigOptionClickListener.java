/*
 * A click handler that passes the Config, the option view holder and the string value, all
 * captured at construction, to Config.onOptionClicked. The clicked View itself is ignored.
 */
package o;

import android.view.View;

public final class ConfigOptionClickListener implements View.OnClickListener {
    private String value;
    private Config config;
    private OptionAdapter.OptionViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        Config.onOptionClicked(this.config, this.viewHolder, this.value);
    }

    public ConfigOptionClickListener(Config config, OptionAdapter.OptionViewHolder holder, String str) {
        this.config = config;
        this.viewHolder = holder;
        this.value = str;
    }
}
