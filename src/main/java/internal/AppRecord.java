/*
 * Holds the mutable state of one app, identified by a fixed, non-empty app id and tied to a
 * ServiceHost that supplies a session and a logger. Every getter, setter and flag method first
 * calls the session's checkAlive(). Each setter compares the old and new value and ORs the result
 * into the changed flag, so a caller can apply a batch of sets, read isChanged(), and then reset
 * the flag with clearChanged(). Empty strings passed to setPosition and setFormat are stored as
 * null. takeMessage reads the message and clears it in one call.
 */
package internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class AppRecord {
    private long bundleIndex;
    private long flags;
    private String summary;
    private String message;
    private long scale;
    private long offset;
    // Set by every setter that changes a value; reset by clearChanged().
    private boolean changed;
    private long region;
    private long base;
    private long progress;
    private String hint;
    private long size;
    private String prefix;
    private String status;
    private String format;
    private long deadline;
    private boolean active;
    /**
     * Boxed Boolean, so it has three states: null, true and false; setCaption uses Objects.equals,
     * so a move from null to false counts as a change.
     */
    private Boolean caption;
    private boolean locked;
    private long pause;
    private String position;
    private boolean visible;
    private long weight;
    private String token;
    private long amount;
    /**
     * Either null or an ArrayList copy made in setItems; getItems returns this same instance, and
     * editing it does not set changed.
     */
    private List<String> items;
    private long limit;
    private boolean enabled;
    private int count;
    private long change;
    private String alias;
    private String code;
    private long seed;
    private long ratio;
    private long duration;
    private long location;
    /**
     * Source of the session checked by every method and of the logger used when the bundle index
     * wraps.
     */
    private final ServiceHost host;
    /**
     * Set once in the constructor after a non-empty check, and never reassigned.
     */
    private final String appId;

    /**
     * Each getter runs the session check before it reads its field, so no value is returned unless
     * checkAlive() returns normally first.
     */
    public final int getCount() {
        this.host.getSession().checkAlive();
        return this.count;
    }

    /**
     * Reads no field: after the session check it always returns the constant 0.
     */
    public final long placeholder() {
        this.host.getSession().checkAlive();
        return 0L;
    }

    public final long getRatio() {
        this.host.getSession().checkAlive();
        return this.ratio;
    }

    public final long getLocation() {
        this.host.getSession().checkAlive();
        return this.location;
    }

    public final long getProgress() {
        this.host.getSession().checkAlive();
        return this.progress;
    }

    public final long getOffset() {
        this.host.getSession().checkAlive();
        return this.offset;
    }

    public final long getBase() {
        this.host.getSession().checkAlive();
        return this.base;
    }

    public final long getScale() {
        this.host.getSession().checkAlive();
        return this.scale;
    }

    public final long getDeadline() {
        this.host.getSession().checkAlive();
        return this.deadline;
    }

    public final long getRegion() {
        this.host.getSession().checkAlive();
        return this.region;
    }

    public final long getFlags() {
        this.host.getSession().checkAlive();
        return this.flags;
    }

    public final long getPause() {
        this.host.getSession().checkAlive();
        return this.pause;
    }

    public final long getAmount() {
        this.host.getSession().checkAlive();
        return this.amount;
    }

    public final long getSize() {
        this.host.getSession().checkAlive();
        return this.size;
    }

    public final long getDuration() {
        this.host.getSession().checkAlive();
        return this.duration;
    }

    public final long getSeed() {
        this.host.getSession().checkAlive();
        return this.seed;
    }

    public final long getBundleIndex() {
        this.host.getSession().checkAlive();
        return this.bundleIndex;
    }

    public final long getChange() {
        this.host.getSession().checkAlive();
        return this.change;
    }

    public final long getLimit() {
        this.host.getSession().checkAlive();
        return this.limit;
    }

    public final long getWeight() {
        this.host.getSession().checkAlive();
        return this.weight;
    }

    public final Boolean getCaption() {
        this.host.getSession().checkAlive();
        return this.caption;
    }

    public final String getPosition() {
        this.host.getSession().checkAlive();
        return this.position;
    }

    /**
     * Returns the current message, then clears it through setMessage(null), so a second call
     * returns null; changed is set only if the message was non-null before the call.
     */
    public final String takeMessage() {
        this.host.getSession().checkAlive();
        String string = this.message;
        this.setMessage(null);
        return string;
    }

    public final String getAppId() {
        this.host.getSession().checkAlive();
        return this.appId;
    }

    public final String getHint() {
        this.host.getSession().checkAlive();
        return this.hint;
    }

    public final String getAlias() {
        this.host.getSession().checkAlive();
        return this.alias;
    }

    public final String getCode() {
        this.host.getSession().checkAlive();
        return this.code;
    }

    public final String getStatus() {
        this.host.getSession().checkAlive();
        return this.status;
    }

    public final String getFormat() {
        this.host.getSession().checkAlive();
        return this.format;
    }

    public final String getMessage() {
        this.host.getSession().checkAlive();
        return this.message;
    }

    public final String getPrefix() {
        this.host.getSession().checkAlive();
        return this.prefix;
    }

    public final String getToken() {
        this.host.getSession().checkAlive();
        return this.token;
    }

    public final String getSummary() {
        this.host.getSession().checkAlive();
        return this.summary;
    }

    public final List<String> getItems() {
        this.host.getSession().checkAlive();
        return this.items;
    }

    /**
     * Host and id are validated before any field is assigned; the session check runs last, after
     * both final fields are set, while all other fields still hold Java defaults (0, false or
     * null).
     */
    AppRecord(ServiceHost host, String string) {
        Checks.checkNotNull(host);
        Checks.checkNotEmpty(string);
        this.host = host;
        this.appId = string;
        host.getSession().checkAlive();
    }

    /**
     * Resets only the flag; no stored value is touched, so later reads still return the last
     * values set.
     */
    public final void clearChanged() {
        this.host.getSession().checkAlive();
        this.changed = false;
    }

    // Wraps back to zero once the index would leave the int range.
    public final void advanceBundleIndex() {
        this.host.getSession().checkAlive();
        // Computed in long so that adding one to Integer.MAX_VALUE cannot overflow: 2147483647 + 1
        // gives 2147483648, which passes the test, is logged with the app id, and becomes 0.
        long l = this.bundleIndex + 1L;
        if (l > 2147483647L) {
            this.host.getLogger().getWriter().log("Bundle index overflow. appId", LogValues.describe(this.appId));
            l = 0L;
        }
        // Set without a comparison because the index always moves, either up by one or back to
        // zero.
        this.changed = true;
        this.bundleIndex = l;
    }

    public final void setPosition(String string) {
        this.host.getSession().checkAlive();
        // Null and empty input both end up as null, so calling setPosition("") after
        // setPosition(null) leaves changed as it was.
        boolean bl = TextUtils.isEmpty(string);
        String string2 = null;
        if (!bl) {
            string2 = string;
        }
        // The OR assignment keeps a change flagged by earlier setters; a call that stores an equal
        // value never clears the flag.
        this.changed |= !Objects.equals(this.position, string2);
        this.position = string2;
    }

    public final void setCount(int n) {
        this.host.getSession().checkAlive();
        // Plain int comparison; unlike the long fields, count is an int.
        this.changed |= this.count != n;
        this.count = n;
    }

    public final void setActive(boolean bl) {
        this.host.getSession().checkAlive();
        this.changed |= this.active != bl;
        this.active = bl;
    }

    public final void setHint(String string) {
        this.host.getSession().checkAlive();
        // Objects.equals treats two nulls as equal and compares non-null strings by content, so
        // setting an equal string does not mark the record changed.
        this.changed |= !Objects.equals(this.hint, string);
        this.hint = string;
    }

    public final void setAlias(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.alias, string);
        this.alias = string;
    }

    public final void setCode(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.code, string);
        this.code = string;
    }

    public final void setRatio(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.ratio != l;
        this.ratio = l;
    }

    public final void setLocation(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.location != l;
        this.location = l;
    }

    public final void setProgress(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.progress != l;
        this.progress = l;
    }

    public final void setOffset(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.offset != l;
        this.offset = l;
    }

    public final void setBase(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.base != l;
        this.base = l;
    }

    public final void setScale(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.scale != l;
        this.scale = l;
    }

    public final void setDeadline(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.deadline != l;
        this.deadline = l;
    }

    public final void setRegion(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.region != l;
        this.region = l;
    }

    public final void setFlags(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.flags != l;
        this.flags = l;
    }

    public final void setPause(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.pause != l;
        this.pause = l;
    }

    public final void setAmount(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.amount != l;
        this.amount = l;
    }

    public final void setSize(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.size != l;
        this.size = l;
    }

    public final void setStatus(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.status, string);
        this.status = string;
    }

    public final void setFormat(String string) {
        this.host.getSession().checkAlive();
        // Same normalization as setPosition: an empty format is stored as null and compared as
        // null.
        boolean bl = TextUtils.isEmpty(string);
        String string2 = null;
        if (!bl) {
            string2 = string;
        }
        this.changed |= !Objects.equals(this.format, string2);
        this.format = string2;
    }

    public final void setDuration(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.duration != l;
        this.duration = l;
    }

    public final void setMessage(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.message, string);
        this.message = string;
    }

    public final void setSeed(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.seed != l;
        this.seed = l;
    }

    public final void setBundleIndex(long l) {
        // The range check runs before the session check; only negative values are rejected here,
        // while advanceBundleIndex wraps at the int maximum.
        Checks.checkArgument(l >= 0L);
        this.host.getSession().checkAlive();
        this.changed |= this.bundleIndex != l;
        this.bundleIndex = l;
    }

    public final void setChange(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.change != l;
        this.change = l;
    }

    public final void setLocked(boolean bl) {
        this.host.getSession().checkAlive();
        this.changed |= this.locked != bl;
        this.locked = bl;
    }

    public final void setCaption(Boolean bl) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.caption, bl);
        // The reference is stored as given; equality has already been checked by value.
        this.caption = bl;
    }

    public final void setPrefix(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.prefix, string);
        this.prefix = string;
    }

    public final void setItems(List<String> list) {
        this.host.getSession().checkAlive();
        // List equality is element by element, so a list with equal contents returns here and the
        // previously stored copy stays in place; passing null while items is already null also
        // returns.
        if (Objects.equals(this.items, list)) return;
        this.changed = true;
        // Copies the caller's list, so later edits the caller makes to its own list do not reach
        // this record.
        this.items = list != null ? new ArrayList<String>(list) : null;
    }

    public final void setToken(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.token, string);
        this.token = string;
    }

    public final void setLimit(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.limit != l;
        this.limit = l;
    }

    public final void setSummary(String string) {
        this.host.getSession().checkAlive();
        this.changed |= !Objects.equals(this.summary, string);
        this.summary = string;
    }

    public final void setVisible(boolean bl) {
        this.host.getSession().checkAlive();
        this.changed |= this.visible != bl;
        // Like the other boolean setters, this compares with != and only sets changed when the
        // value flips.
        this.visible = bl;
    }

    public final void setWeight(long l) {
        this.host.getSession().checkAlive();
        this.changed |= this.weight != l;
        this.weight = l;
    }

    public final void setEnabled(boolean bl) {
        this.host.getSession().checkAlive();
        this.changed |= this.enabled != bl;
        this.enabled = bl;
    }

    /**
     * The boolean getters read their fields after the session check; none of them touches the
     * changed flag.
     */
    public final boolean isActive() {
        this.host.getSession().checkAlive();
        return this.active;
    }

    public final boolean isLocked() {
        this.host.getSession().checkAlive();
        return this.locked;
    }

    /**
     * Stays true from the first real change until clearChanged() runs, however many sets of equal
     * values follow.
     */
    public final boolean isChanged() {
        this.host.getSession().checkAlive();
        return this.changed;
    }

    public final boolean isVisible() {
        this.host.getSession().checkAlive();
        return this.visible;
    }

    public final boolean isEnabled() {
        this.host.getSession().checkAlive();
        return this.enabled;
    }
}
