/*
 * Builds a list of key=value strings for toString output; add returns this, so calls chain.
 */
package o;

import java.util.ArrayList;

public final class BaseEasingMethodEasingListener {
    final ArrayList<String> values = new ArrayList<>();

    public final BaseEasingMethodEasingListener add(String str, Object obj) {
        // A null value is stored as the text null, so add("id", null) adds id=null.
        String valueOf = String.valueOf(obj);
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("=");
        sb.append(valueOf);
        this.values.add(sb.toString());
        return this;
    }

    @Override
    public final String toString() {
        return this.values.toString();
    }
}
