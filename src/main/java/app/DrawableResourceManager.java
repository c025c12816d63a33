/*
 * Resolves drawables by resource id for one shared instance. getDrawableInternal tries a weak
 * per-Context ConstantState cache, then the optional DrawableHooks delegate, then
 * ContextResources.loadDrawable, and passes the result through tintDrawable and DrawableFixer.fix.
 * Tint lists are cached per Context once the delegate supplies them, and color filters are cached
 * by color and mode. Instance methods lock on the manager and static ones on the class.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class DrawableResourceManager {
    private static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache();
    private static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static DrawableResourceManager instance;
    /**
     * Set before the vector check runs, so the nested getDrawable call inside that check skips it;
     * reset to false when the check fails, so the next call checks and throws again.
     */
    private boolean checkedVectorDrawable;
    private CompactMap<String, Object> cache;
    /**
     * May be null, and every use checks for null first; without it no drawable is created by
     * hooks, no tint list is found, and tintDrawable falls back to the nullIfUntinted flag.
     */
    DrawableHooks delegate;
    private TypedValue tmpValue;
    /**
     * Created lazily on the first tint list the delegate returns; maps each Context to its tints
     * by resource id, and weak keys let a Context be collected.
     */
    private WeakHashMap<Context, WindowInsetsCompatImpl30<ColorStateList>> tintLists;
    /**
     * Maps each Context to long cache keys with weak ConstantState values, so the cache keeps
     * neither the Context nor the drawable state alive.
     */
    final WeakHashMap<Context, LongKeyMap<WeakReference<Drawable.ConstantState>>> drawableCaches = new WeakHashMap<>(0);

    public interface DrawableHooks {
        boolean canTintDrawable(Context context, int resId, Drawable drawable);

        Drawable createDrawable(DrawableResourceManager manager, Context context, int resId);

        ColorStateList getTintListFor(Context context, int resId);

        PorterDuff.Mode getTintModeFor(int resId);

        boolean tintDrawableInPlace(Context context, int resId, Drawable drawable);
    }

    /**
     * Bounded cache of color filters keyed by the combined color and mode value, with the capacity
     * 6 passed to its superclass.
     */
    static final class ColorFilterCache extends LruMap<Integer, PorterDuffColorFilter> {
        public ColorFilterCache() {
            super(6);
        }
    }

    /**
     * Creates the single manager on the first call under the class lock; later calls return the
     * same object.
     */
    public static DrawableResourceManager getInstance() {
        DrawableResourceManager manager;
        synchronized (DrawableResourceManager.class) {
            if (instance == null) {
                instance = new DrawableResourceManager();
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * Turns a tint state into a color filter, using the color for stateSet; it acts only when
     * mutate() returns the same object, and otherwise it logs and leaves the drawable unchanged.
     */
    static void applyTintState(Drawable drawable, TintState tintState, int[] stateSet) {
        int[] drawableState = drawable.getState();
        if (drawable.mutate() == drawable) {
            // Reset the state so stateful layer drawables refresh their children.
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                drawable.setState(new int[0]);
                drawable.setState(drawableState);
            }
            if (!tintState.hasTintList && !tintState.hasTintMode) {
                drawable.clearColorFilter();
                return;
            }
            ColorStateList colorStateList = tintState.hasTintList ? tintState.tintList : null;
            PorterDuff.Mode mode = tintState.hasTintMode ? tintState.tintMode : DEFAULT_MODE;
            // Example: a state with a mode but no list leaves colorStateList null, so the filter
            // becomes null; with a list, the color for stateSet (0 if none matches) is blended
            // with the mode, which defaults to SRC_IN.
            drawable.setColorFilter(colorStateList != null && mode != null ? getPorterDuffFilter(colorStateList.getColorForState(stateSet, 0), mode) : null);
            return;
        }
        android.util.Log.d("ResourceManagerInternal", "Mutated drawable is not the same instance as the input.");
    }

    public final Drawable getDrawable(Context context, int resId) {
        Drawable drawableInternal;
        synchronized (this) {
            drawableInternal = getDrawableInternal(context, resId, false);
        }
        return drawableInternal;
    }

    final Drawable getDrawableInternal(Context context, int resId, boolean nullIfUntinted) {
        Drawable cachedDrawable;
        synchronized (this) {
            // Verify once that vector drawables can be loaded with this build configuration.
            if (!this.checkedVectorDrawable) {
                this.checkedVectorDrawable = true;
                Drawable drawable = getDrawable(context, 2131230841);
                // Passes only for a non-null VectorDrawableCompat or a platform VectorDrawable,
                // matched by class name.
                if (drawable == null || !(drawable instanceof androidx.vectordrawable.graphics.drawable.VectorDrawableCompat) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName())) {
                    this.checkedVectorDrawable = false;
                    throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
                }
            }
            if (this.tmpValue == null) {
                this.tmpValue = new TypedValue();
            }
            TypedValue typedValue = this.tmpValue;
            context.getResources().getValue(resId, typedValue, true);
            // Cache key: asset cookie in the high 32 bits, resource data in the low bits.
            long key = ((long) typedValue.assetCookie << 32) | typedValue.data;
            // Example: asset cookie 2 and data 16 give the key 8589934608, which is 2 shifted left
            // by 32, plus 16.
            cachedDrawable = getCachedDrawable(context, key);
            if (cachedDrawable == null) {
                DrawableHooks hooks = this.delegate;
                // Only drawables the delegate creates are cached; the ContextResources fallback
                // below is loaded again each time it is needed.
                cachedDrawable = hooks == null ? null : hooks.createDrawable(this, context, resId);
                if (cachedDrawable != null) {
                    cachedDrawable.setChangingConfigurations(typedValue.changingConfigurations);
                    cacheDrawable(context, key, cachedDrawable);
                }
            }
            if (cachedDrawable == null) {
                cachedDrawable = ContextResources.loadDrawable(context, resId);
            }
            if (cachedDrawable != null) {
                // Tinting returns null only when nullIfUntinted is true and nothing tints the
                // drawable; that null skips DrawableFixer.fix and is returned.
                cachedDrawable = tintDrawable(context, resId, nullIfUntinted, cachedDrawable);
            }
            if (cachedDrawable != null) {
                DrawableFixer.fix(cachedDrawable);
            }
        }
        return cachedDrawable;
    }

    /**
     * A tint list wins: the drawable is mutated, wrapped and given that list, plus the delegate's
     * mode when it has one, and the wrapper is returned in both cases.
     */
    private Drawable tintDrawable(Context context, int resId, boolean nullIfUntinted, Drawable drawable) {
        ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            Drawable wrapped = DrawableTints.wrap(drawable.mutate());
            DrawableTints.setTintList(wrapped, tintList);
            DrawableHooks hooks = this.delegate;
            PorterDuff.Mode tintModeFor = hooks != null ? hooks.getTintModeFor(resId) : null;
            if (tintModeFor != null) {
                DrawableTints.setTintMode(wrapped, tintModeFor);
                return wrapped;
            }
            return wrapped;
        }
        DrawableHooks hooks2 = this.delegate;
        // With no tint list, the delegate's in-place tint is tried first and canTintDrawable only
        // if that fails; the drawable is returned unchanged if either succeeds or nullIfUntinted
        // is false, and null otherwise.
        if (!((hooks2 != null && hooks2.tintDrawableInPlace(context, resId, drawable)) || delegateHandles(context, resId, drawable) || !nullIfUntinted)) {
            return null;
        }
        return drawable;
    }

    private Drawable getCachedDrawable(Context context, long key) {
        synchronized (this) {
            LongKeyMap<WeakReference<Drawable.ConstantState>> entries = this.drawableCaches.get(context);
            if (entries == null) {
                return null;
            }
            WeakReference<Drawable.ConstantState> reference = entries.get(key);
            if (reference != null) {
                Drawable.ConstantState constantState = reference.get();
                if (constantState != null) {
                    return constantState.newDrawable(context.getResources());
                }
                entries.remove(key);
            }
            return null;
        }
    }

    /**
     * Stores a weak reference to the drawable's ConstantState under the key; a drawable without
     * one is not cached, and getDrawableInternal ignores the boolean result.
     */
    private boolean cacheDrawable(Context context, long key, Drawable drawable) {
        synchronized (this) {
            Drawable.ConstantState constantState = drawable.getConstantState();
            if (constantState == null) {
                return false;
            }
            LongKeyMap<WeakReference<Drawable.ConstantState>> entries = this.drawableCaches.get(context);
            if (entries == null) {
                entries = new LongKeyMap<>();
                this.drawableCaches.put(context, entries);
            }
            entries.put(key, new WeakReference<>(constantState));
            return true;
        }
    }

    /**
     * Tints the provider's drawable as getDrawableInternal would, but with nullIfUntinted false,
     * so the result is null only when the provider returns null.
     */
    final Drawable getDrawableFromDelegate(Context context, DrawableProvider provider, int resId) {
        Drawable drawable;
        synchronized (this) {
            Drawable provided = provider.provideDrawable(resId);
            drawable = provided == null ? null : tintDrawable(context, resId, false, provided);
        }
        return drawable;
    }

    final boolean delegateHandles(Context context, int resId, Drawable drawable) {
        DrawableHooks hooks = this.delegate;
        return hooks != null && hooks.canTintDrawable(context, resId, drawable);
    }

    /**
     * Reads the cached tint list for the Context and resource id and asks the delegate only on a
     * miss; only non-null answers are cached, so an untinted resource is asked about again on
     * every call.
     */
    final ColorStateList getTintList(Context context, int resId) {
        ColorStateList colorStateList;
        ColorStateList tintList;
        synchronized (this) {
            WeakHashMap<Context, WindowInsetsCompatImpl30<ColorStateList>> weakHashMap = this.tintLists;
            colorStateList = null;
            WindowInsetsCompatImpl30<ColorStateList> contextTints = weakHashMap != null ? weakHashMap.get(context) : null;
            tintList = contextTints != null ? contextTints.get(resId) : null;
            if (tintList == null) {
                DrawableHooks hooks = this.delegate;
                if (hooks != null) {
                    colorStateList = hooks.getTintListFor(context, resId);
                }
                if (colorStateList != null) {
                    if (this.tintLists == null) {
                        this.tintLists = new WeakHashMap<>();
                    }
                    WindowInsetsCompatImpl30<ColorStateList> newTints = this.tintLists.get(context);
                    if (newTints == null) {
                        newTints = new WindowInsetsCompatImpl30<>();
                        this.tintLists.put(context, newTints);
                    }
                    newTints.put(resId, colorStateList);
                }
                tintList = colorStateList;
            }
        }
        return tintList;
    }

    /**
     * Returns the cached filter for the color and mode, or builds and caches one on a miss;
     * example: color 1 gives (1 + 31) * 31 = 992, the mode's hash code is added to that, and the
     * int arithmetic wraps on overflow.
     */
    public static PorterDuffColorFilter getPorterDuffFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        synchronized (DrawableResourceManager.class) {
            ColorFilterCache colorFilterCache = COLOR_FILTER_CACHE;
            // Cache key combines the color and the blend mode.
            int hashCode = ((color + 31) * 31) + mode.hashCode();
            porterDuffColorFilter = colorFilterCache.get(Integer.valueOf(hashCode));
            if (porterDuffColorFilter == null) {
                porterDuffColorFilter = new PorterDuffColorFilter(color, mode);
                colorFilterCache.put(Integer.valueOf(hashCode), porterDuffColorFilter);
            }
        }
        return porterDuffColorFilter;
    }
}
