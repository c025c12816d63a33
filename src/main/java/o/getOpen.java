/*
 * Abstract component that turns its pattern string into a compiled result when its
 * IconCompatParcelizer() runs. It parses the pattern into a node chain and merges a rule map from
 * three layered sources. It then compiles chain and rules into IconCompatParcelizer, passes the
 * result to an optional setCompleted helper and two static getCancelled calls, and only then runs
 * the superclass method. A parse failure goes to addError when there is no context, and to the
 * context's status manager otherwise.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class getOpen<E> extends getPrevious<E> {
    /**
     * Compiled result; it stays unset until a compile succeeds.
     */
    public SpaceFloorEntityCompanionio_realm_kotlin_primaryKey1<E> IconCompatParcelizer;
    /**
     * Pattern text. A null or empty value makes IconCompatParcelizer() stop with an error.
     */
    public String MediaBrowserCompatCustomActionResultReceiver;
    /**
     * When true, MediaMetadataCompat() returns the prefix hook's result plus the pattern instead
     * of the superclass value.
     */
    public boolean RemoteActionCompatParcelizer = false;
    public setCompleted<E> MediaDescriptionCompat;
    /**
     * Per-instance rules, merged last, so their keys override both the defaults and the context
     * registry.
     */
    public Map<String, String> write = new HashMap();

    public abstract Map<String, String> write();

    @Override
    public final void IconCompatParcelizer() {
        Map<String, String> entries;
        String str = this.MediaBrowserCompatCustomActionResultReceiver;
        // Stops before parsing, so the compiled result stays unset and the superclass method is
        // never reached.
        if (str == null || str.length() == 0) {
            addError("Empty or null pattern.");
            return;
        }
        try {
            StatusHistoryItemEntityCompanionio_realm_kotlin_fields3<E> parser = new StatusHistoryItemEntityCompanionio_realm_kotlin_fields3<>(this.MediaBrowserCompatCustomActionResultReceiver);
            if (getContext() != null) {
                parser.IconCompatParcelizer(getContext());
            }
            setElapsedSeconds head = parser.write();
            setElapsedSeconds node = null;
            if (head != null) {
                // A second node from the parser is linked after the head only when both parser
                // checks are non-null. Afterwards node is either the head or null.
                if (!(parser.RemoteActionCompatParcelizer() == null || (node = parser.IconCompatParcelizer()) == null)) {
                    head.write = node;
                }
                node = head;
            }
            // Later putAll calls replace earlier keys. For example, a key present in both the
            // PATTERN_RULE_REGISTRY map and this.write ends with this.write's value.
            HashMap rules = new HashMap();
            Map<String, String> defaults = write();
            if (!(defaults == null || (entries = defaults) == null)) {
                rules.putAll(entries);
            }
            PMTaskStepsSectionEntityCompanionio_realm_kotlin_fields5 context = getContext();
            if (!(context == null || (entries = (Map) context.IconCompatParcelizer("PATTERN_RULE_REGISTRY")) == null)) {
                rules.putAll(entries);
            }
            rules.putAll(this.write);
            this.IconCompatParcelizer = parser.MediaBrowserCompatCustomActionResultReceiver(node, rules);
            setCompleted<E> completed = this.MediaDescriptionCompat;
            // The helper is optional and is notified before the static getCancelled calls run.
            if (completed != null) {
                completed.IconCompatParcelizer(MediaSessionCompatResultReceiverWrapper, this.IconCompatParcelizer);
            }
            getCancelled.RemoteActionCompatParcelizer(getContext(), this.IconCompatParcelizer);
            getCancelled.IconCompatParcelizer(this.IconCompatParcelizer);
            // Reached only after a successful compile; neither failure path calls the superclass
            // method.
            super.IconCompatParcelizer();
        } catch (getLocalChangeType e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to parse pattern \"");
            sb.append(this.MediaBrowserCompatCustomActionResultReceiver);
            sb.append("\".");
            // Without a context the message goes to addError. Otherwise it becomes a status
            // carrying this component and the parse exception.
            if (getContext() == null) {
                addError(sb.toString());
                return;
            }
            setDecimalPlace statusManager = getContext().MediaMetadataCompat();
            statusManager.IconCompatParcelizer(new accessgetLocalChangeType(sb.toString(), this, e));
        }
    }

    /**
     * Clears the helper, so later compiles skip notifying it.
     */
    public final void MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() {
        this.MediaDescriptionCompat = null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getName());
        sb.append("(\"");
        sb.append(this.MediaBrowserCompatCustomActionResultReceiver);
        sb.append("\")");
        return sb.toString();
    }

    @Override // o.getPrevious
    public final String MediaMetadataCompat() {
        // Example: with the flag on, the default empty prefix and pattern "%d", the result is
        // "%d".
        if (!this.RemoteActionCompatParcelizer) {
            return super.MediaMetadataCompat();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(MediaBrowserCompatCustomActionResultReceiver());
        sb.append(this.MediaBrowserCompatCustomActionResultReceiver);
        return sb.toString();
    }

    /**
     * Hook that subclasses override to prefix MediaMetadataCompat(); the default adds nothing.
     */
    protected String MediaBrowserCompatCustomActionResultReceiver() {
        return "";
    }
}
