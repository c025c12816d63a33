/*
 * Immutable holder that pairs a part with its position, plus an optional locale and label.
 */
package o;

import java.util.Locale;

public final class LocalizedPart {
    public final Part part;
    public final PartPosition position;
    public final Locale locale;
    public final PartLabel label;

    public LocalizedPart(Part part, PartPosition position, Locale locale,
                         PartLabel label) {
        this.part = part;
        this.position = position;
        this.locale = locale;
        this.label = label;
    }

    /**
     * This shorter form leaves locale and label null, so code that reads them must handle null.
     */
    public LocalizedPart(Part part, PartPosition position) {
        this.part = part;
        this.position = position;
        this.locale = null;
        this.label = null;
    }
}
