/*
 * Resolves a badge's appearance by merging an optional caller-supplied SavedState with styled
 * attributes, which come from a parsed XML resource, the theme and a default style, plus
 * hard-coded fallbacks. For each field the precedence is the explicit value in the state, then the
 * styled attribute, then a fixed default. Resolved values go into savedState, and the caller's
 * state is kept unchanged as overrideState, apart from resourceId. SavedState is a Parcelable
 * override holder in which null, or -2 for several ints, means "not set". Its parcel constructor
 * must read fields in exactly the order writeToParcel writes them.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.resources.TextAppearance;

import java.util.Locale;

public final class BadgeConfig {
    /**
     * Read from attribute index 24, defaulting to 1 when absent. Unlike the other config values it
     * is not final, so it can be changed after construction.
     */
    public int badgeMode;

    /**
     * Holds the fully resolved values and is created fresh for each BadgeConfig. The constructor
     * fills every field except contentDescription, which stays null when neither the override nor
     * attribute 7 supplies it.
     */
    public final SavedState savedState = new SavedState();
    public final float horizontalOffsetWithText;
    public final float verticalOffsetWithText;
    /**
     * The state passed in, or a new empty one when null was passed, kept with its "unset" markers
     * intact so a later rebuild can apply the same overrides again.
     */
    public final SavedState overrideState;

    /**
     * A null state is treated as an empty SavedState, so every field falls through to attributes
     * or defaults. For example, with no overrides and no attribute 24, badgeMode is 1 and alpha is
     * 255.
     */
    public BadgeConfig(Context context, int badgeResId, int defStyleAttr, int defStyleRes, SavedState state) {
        SavedState state2 = state == null ? new SavedState() : state;

        AttributeSet a;
        Resources resources;
        int defStyle = 0;

        // A nonzero badgeResId overwrites resourceId on the caller's state object, so the state
        // passed in is modified.
        if (badgeResId != 0) {
            state2.resourceId = badgeResId;
        }
        // With a resource id, attributes come from that resource's "badge" element, and its
        // declared style may replace defStyleRes. Otherwise a null AttributeSet leaves only the
        // theme and default style to supply values.
        if (state2.resourceId != 0) {
            AttributeSet parser = XmlResources.parseXmlAttributes(context, state2.resourceId, "badge");
            defStyle = parser.getStyleAttribute();
            a = parser;
        } else {
            a = null;
        }
        // A style declared in the badge XML takes precedence over the given default style
        if (defStyle == 0) {
            defStyle = defStyleRes;
        }

        int[] attrSet = ResourceAttrs.Styleable.BADGE;
        int[] textAttrSet = new int[]{};
        // Both checks get the same attribute set, attr and style as the obtainStyledAttributes
        // call that follows.
        ThemeValidator.validateTheme(context, a, defStyleAttr, defStyle);
        ThemeValidator.validateStyledAttributes(context, a, attrSet, defStyleAttr, defStyle, textAttrSet);
        TypedArray styledAttributes = context.obtainStyledAttributes(a, attrSet, defStyleAttr, defStyle);
        resources = context.getResources();
        // A default of -1 marks the attribute as absent. badgeOffset below uses the same
        // convention.
        this.maxBadgeWidth = styledAttributes.getDimensionPixelSize(4, -1);

        this.badgeSize = context.getResources().getDimensionPixelSize(2131165927);
        this.largeBadgeSize = context.getResources().getDimensionPixelSize(2131165930);
        this.badgeOffset = (float) styledAttributes.getDimensionPixelSize(14, -1);
        this.horizontalOffset = styledAttributes.getDimension(12, resources.getDimension(2131165516));
        this.verticalOffset = styledAttributes.getDimension(17, resources.getDimension(2131165520));
        // These fall back to the same resource dimensions as the plain offsets, so without
        // attributes both offset pairs are equal.
        this.horizontalOffsetWithText = styledAttributes.getDimension(3, resources.getDimension(2131165516));
        this.verticalOffsetWithText = styledAttributes.getDimension(13, resources.getDimension(2131165520));
        this.badgeMode = styledAttributes.getInt(24, 1);

        SavedState state3 = this.savedState;
        // -2 is the "unset" marker. A new SavedState already starts at 255, so -2 only occurs when
        // a caller stores it explicitly.
        state3.alpha = state2.alpha == -2 ? 255 : state2.alpha;
        // Resolution goes explicit value, then attribute 23, then -1. For example, a state left at
        // -2 with no attribute 23 yields -1.
        if (state2.maxCharacterCount != -2) {
            state3.maxCharacterCount = state2.maxCharacterCount;
        } else if (styledAttributes.hasValue(23)) {
            state3.maxCharacterCount = styledAttributes.getInt(23, 0);
        } else {
            state3.maxCharacterCount = -1;
        }

        if (state2.contentDescription != null) {
            state3.contentDescription = state2.contentDescription;
        } else if (styledAttributes.hasValue(7)) {
            state3.contentDescription = styledAttributes.getString(7);
        }

        state3.number = state2.number;
        state3.text = state2.text == null ? context.getString(2131952438) : state2.text;
        state3.styleRes = state2.styleRes == 0 ? 2131820544 : state2.styleRes;
        state3.contentStyleRes = state2.contentStyleRes == 0 ? 2131952451 : state2.contentStyleRes;
        // A null or true value makes the badge visible, so only an explicit false hides it.
        state3.visible = state2.visible == null || state2.visible;
        // When unset, the attribute is read with -2 as its default, so the resolved padding can
        // itself still be the -2 marker.
        state3.horizontalPadding = state2.horizontalPadding == -2 ? styledAttributes.getInt(21, -2) : state2.horizontalPadding;
        state3.verticalPadding = state2.verticalPadding == -2 ? styledAttributes.getInt(22, -2) : state2.verticalPadding;
        state3.themeResId = state2.themeResId == null ? styledAttributes.getResourceId(5, 2132017546) : state2.themeResId.intValue();
        state3.badgeStyleResId = state2.badgeStyleResId == null ? styledAttributes.getResourceId(6, 0) : state2.badgeStyleResId.intValue();
        state3.textThemeResId = state2.textThemeResId == null ? styledAttributes.getResourceId(15, 2132017546) : state2.textThemeResId.intValue();
        state3.textStyleResId = state2.textStyleResId == null ? styledAttributes.getResourceId(16, 0) : state2.textStyleResId.intValue();
        // Only the default color of the attribute's color state list is kept, so any
        // state-specific colors are dropped.
        state3.backgroundColor = state2.backgroundColor == null ? ColorResources.getColorStateList(context, styledAttributes, 1).getDefaultColor() : state2.backgroundColor.intValue();
        state3.textAppearanceResId = state2.textAppearanceResId == null ? styledAttributes.getResourceId(8, 2132017696) : state2.textAppearanceResId.intValue();

        if (state2.badgeTextColor != null) {
            state3.badgeTextColor = state2.badgeTextColor;
        } else if (styledAttributes.hasValue(9)) {
            state3.badgeTextColor = ColorResources.getColorStateList(context, styledAttributes, 9).getDefaultColor();
        } else {
            state3.badgeTextColor = new TextAppearance(context, state3.textAppearanceResId.intValue()).MediaBrowserCompatSearchResultReceiver.getDefaultColor();
        }

        // 8388661 is Gravity.TOP | Gravity.END
        state3.badgeGravity = state2.badgeGravity == null ? styledAttributes.getInt(2, 8388661) : state2.badgeGravity.intValue();
        // Offsets use getDimensionPixelSize, which rounds to whole pixels. Width, height, the XY
        // offsets and the margin below use getDimensionPixelOffset, which truncates.
        state3.badgeHorizontalOffset = state2.badgeHorizontalOffset == null ? styledAttributes.getDimensionPixelSize(11, resources.getDimensionPixelSize(2131165928)) : state2.badgeHorizontalOffset.intValue();
        state3.badgeVerticalOffset = state2.badgeVerticalOffset == null ? styledAttributes.getDimensionPixelSize(10, resources.getDimensionPixelSize(2131165522)) : state2.badgeVerticalOffset.intValue();
        state3.badgeWidth = state2.badgeWidth == null ? styledAttributes.getDimensionPixelOffset(18, 0) : state2.badgeWidth.intValue();
        state3.badgeOffsetX = state2.badgeOffsetX == null ? styledAttributes.getDimensionPixelOffset(25, 0) : state2.badgeOffsetX.intValue();
        // Without an override or attribute 19, height copies the already-resolved badgeWidth, for
        // example width 12px gives height 12px. The width must therefore be set first.
        state3.badgeHeight = state2.badgeHeight == null ? styledAttributes.getDimensionPixelOffset(19, state3.badgeWidth.intValue()) : state2.badgeHeight.intValue();
        // Likewise, badgeOffsetY falls back to the already-resolved badgeOffsetX.
        state3.badgeOffsetY = state2.badgeOffsetY == null ? styledAttributes.getDimensionPixelOffset(26, state3.badgeOffsetX.intValue()) : state2.badgeOffsetY.intValue();
        state3.badgeLayoutMargin = state2.badgeLayoutMargin == null ? styledAttributes.getDimensionPixelOffset(20, 0) : state2.badgeLayoutMargin.intValue();
        // Shape and flags have no styled attribute, so an unset override resolves straight to 0.
        state3.badgeShape = state2.badgeShape == null ? 0 : state2.badgeShape.intValue();
        state3.badgeFlags = state2.badgeFlags == null ? 0 : state2.badgeFlags.intValue();
        state3.enabled = state2.enabled == null ? styledAttributes.getBoolean(0, false) : state2.enabled.booleanValue();

        // Every styledAttributes read must come before this recycle. A new attribute read added
        // below it would use a recycled TypedArray.
        styledAttributes.recycle();
        if (state2.locale == null) {
            // Without an explicit locale, the default locale for formatting is used.
            state3.locale = Locale.getDefault(Locale.Category.FORMAT);
        } else {
            state3.locale = state2.locale;
        }

        this.overrideState = state2;
    }

    public final float horizontalOffset;
    public final float verticalOffset;
    public final float badgeOffset;
    public final float maxBadgeWidth;
    public final int largeBadgeSize;
    public final int badgeSize;

    /**
     * Nullable boxed fields distinguish "not set" (null) from real values such as 0. The int
     * fields alpha, maxCharacterCount and the paddings use -2 for the same purpose.
     */
    public static final class SavedState implements Parcelable {
        /**
         * Package-private, unlike the other fields, and set from the constructor's badgeResId or
         * by parcel restore.
         */
        int resourceId;
        public Integer textThemeResId;
        public Integer backgroundColor;
        public Integer textAppearanceResId;
        public Integer textStyleResId;
        public Integer badgeTextColor;
        public Integer badgeFlags;
        public Integer badgeShape;
        public Integer badgeLayoutMargin;
        public Integer badgeOffsetY;
        public Integer badgeOffsetX;
        public Integer badgeHeight;
        public Integer badgeWidth;
        public Integer badgeVerticalOffset;
        public Integer badgeHorizontalOffset;
        public Integer badgeGravity;
        public Integer themeResId;
        public Integer badgeStyleResId;
        public String contentDescription;
        public CharSequence text;
        public CharSequence number;
        public Boolean enabled;
        public int styleRes;
        public int contentStyleRes;
        public int alpha;
        public int maxCharacterCount;
        public int horizontalPadding;
        public int verticalPadding;
        public Boolean visible;
        public Locale locale;
        /**
         * Required by Parcelable, and restores instances through the Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel inParcel) {
                return new SavedState(inParcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return new SavedState[size];
            }
        };

        /**
         * Starts with alpha 255, the -2 "unset" markers and visible true, so a fresh state never
         * has a null visible.
         */
        public SavedState() {
            this.alpha = 255;
            this.maxCharacterCount = -2;
            this.horizontalPadding = -2;
            this.verticalPadding = -2;
            this.visible = true;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Calls this() for the defaults, then overwrites every field. Reads must match
         * writeToParcel's order and kinds one-for-one, or fields shift and the casts fail.
         */
        SavedState(Parcel inParcel) {
            this();
            this.resourceId = inParcel.readInt();
            this.backgroundColor = (Integer) inParcel.readSerializable();
            this.badgeTextColor = (Integer) inParcel.readSerializable();
            this.textAppearanceResId = (Integer) inParcel.readSerializable();
            this.themeResId = (Integer) inParcel.readSerializable();
            this.badgeStyleResId = (Integer) inParcel.readSerializable();
            this.textThemeResId = (Integer) inParcel.readSerializable();
            this.textStyleResId = (Integer) inParcel.readSerializable();
            this.alpha = inParcel.readInt();
            this.contentDescription = inParcel.readString();
            this.maxCharacterCount = inParcel.readInt();
            this.horizontalPadding = inParcel.readInt();
            this.verticalPadding = inParcel.readInt();
            // number and text come back as plain Strings, since they were written via toString.
            this.number = inParcel.readString();
            this.text = inParcel.readString();
            this.styleRes = inParcel.readInt();
            this.contentStyleRes = inParcel.readInt();
            this.badgeGravity = (Integer) inParcel.readSerializable();
            this.badgeHorizontalOffset = (Integer) inParcel.readSerializable();
            this.badgeVerticalOffset = (Integer) inParcel.readSerializable();
            this.badgeWidth = (Integer) inParcel.readSerializable();
            this.badgeOffsetX = (Integer) inParcel.readSerializable();
            this.badgeHeight = (Integer) inParcel.readSerializable();
            this.badgeOffsetY = (Integer) inParcel.readSerializable();
            this.badgeLayoutMargin = (Integer) inParcel.readSerializable();
            this.badgeShape = (Integer) inParcel.readSerializable();
            this.badgeFlags = (Integer) inParcel.readSerializable();
            // readSerializable returns null for a null written by writeSerializable, so "unset"
            // boxed fields survive the round trip as null.
            this.visible = (Boolean) inParcel.readSerializable();
            this.locale = (Locale) inParcel.readSerializable();
            this.enabled = (Boolean) inParcel.readSerializable();
        }

        @Override
        public final void writeToParcel(Parcel inParcel, int inFlags) {
            inParcel.writeInt(this.resourceId);
            inParcel.writeSerializable(this.backgroundColor);
            inParcel.writeSerializable(this.badgeTextColor);
            inParcel.writeSerializable(this.textAppearanceResId);
            inParcel.writeSerializable(this.themeResId);
            inParcel.writeSerializable(this.badgeStyleResId);
            inParcel.writeSerializable(this.textThemeResId);
            inParcel.writeSerializable(this.textStyleResId);
            inParcel.writeInt(this.alpha);
            inParcel.writeString(this.contentDescription);
            inParcel.writeInt(this.maxCharacterCount);
            inParcel.writeInt(this.horizontalPadding);
            inParcel.writeInt(this.verticalPadding);
            // A null CharSequence is written as a null string, which readString turns back into
            // null.
            inParcel.writeString(this.number != null ? this.number.toString() : null);
            inParcel.writeString(this.text != null ? this.text.toString() : null);
            inParcel.writeInt(this.styleRes);
            inParcel.writeInt(this.contentStyleRes);
            inParcel.writeSerializable(this.badgeGravity);
            inParcel.writeSerializable(this.badgeHorizontalOffset);
            inParcel.writeSerializable(this.badgeVerticalOffset);
            inParcel.writeSerializable(this.badgeWidth);
            inParcel.writeSerializable(this.badgeOffsetX);
            inParcel.writeSerializable(this.badgeHeight);
            inParcel.writeSerializable(this.badgeOffsetY);
            inParcel.writeSerializable(this.badgeLayoutMargin);
            inParcel.writeSerializable(this.badgeShape);
            inParcel.writeSerializable(this.badgeFlags);
            inParcel.writeSerializable(this.visible);
            inParcel.writeSerializable(this.locale);
            inParcel.writeSerializable(this.enabled);
        }
    }
}
