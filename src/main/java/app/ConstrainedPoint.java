/*
 * Holds one keyframe snapshot of a view's visual state (visibility, alpha, elevation, rotations,
 * scale, pivot, translations, path rotation, progress and interpolable custom attributes), filled
 * either from a live View or from a ConstraintSet constraint, with an optional 90-degree rotation
 * adjustment. applyValues writes each stored value into the PropertySpline registered under the
 * matching key at a given frame. collectDifferences adds to a set the names of properties that
 * differ between two snapshots, spelled the same way applyValues expects them. Points sort by
 * position. Both compareTo and the Rect/View setState go through dispatch, and the separator for
 * custom keys is rebuilt at run time by decryptString through reflectively loaded helpers cached
 * in ReflectionCache.
 */
package app;

import o.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintSet;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

/**
 * Implements raw Comparable, so compareTo accepts any Object but casts it to ConstrainedPoint;
 * other types fail with ClassCastException.
 */
final class ConstrainedPoint implements Comparable {

    /**
     * Passed unchanged to the second reflective helper in decryptString for every character; set
     * by initTables.
     */
    private static long decodeSeed;
    /**
     * Source characters for decryptString, set by initTables to a single char, so only offset 0
     * with length 1 stays within bounds.
     */
    private static char[] encodedChars;
    /**
     * Read by decodeString only when its count argument is above zero; every call here passes
     * zero.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Sort key used by compareTo through dispatch; no method in this class assigns it.
     */
    private float position;

    /**
     * Copied from the constraint in loadFrom; while it is 0, a non-zero visibility forces alpha to
     * 0 there and lets collectDifferences report alpha on a visibility change.
     */
    private int mode = 0;

    /**
     * Raw View visibility value; 0 is View.VISIBLE, which collectDifferences relies on.
     */
    private int visibility;

    private float alpha = 1.0f;

    private boolean relativeMode = false;

    private float elevation = 0f;

    private float rotation = 0f;

    private float rotationX = 0f;

    private float rotationY = 0f;

    private float scaleX = 1.0f;

    private float scaleY = 1.0f;

    /**
     * NaN marks the pivot as unset; applyValues writes 0 for it then, and applyRotation resets
     * both pivots to NaN after capturing.
     */
    private float pivotX = Float.NaN;

    private float pivotY = Float.NaN;

    private float translationX = 0f;

    private float translationY = 0f;

    private float translationZ = 0f;

    private int pathMode = 0;

    /**
     * NaN means no path rotation; collectDifferences reports transitionPathRotate whenever either
     * point has a value.
     */
    private float pathRotate = Float.NaN;

    /**
     * NaN means no progress value; handled the same way as pathRotate in collectDifferences.
     */
    private float progress = Float.NaN;

    private int pathType = -1;

    /**
     * Built by EasingCurve.of in loadFrom from the constraint's easing field.
     */
    private EasingCurve frameState;

    /**
     * Insertion-ordered map of custom attributes, keyed by the name that follows the separator in
     * a CUSTOM spline key; loadFrom fills it with numeric-style attributes only.
     */
    private LinkedHashMap<String, CustomAttribute> customValues = new LinkedHashMap<>();

    private int interpolation = 0;

    private double[] pathPoints = new double[18];
    private double[] pathValues = new double[18];

    static {
        // Runs when the class loads, so encodedChars and decodeSeed are set before any
        // decryptString call reads them.
        initTables();
        String[] names = {"position", "", "", "width", "height", "pathRotate"};
    }

    @Override
    public final int compareTo(Object o) {
        Object[] objArr = new Object[2];
        objArr[0] = this;
        objArr[1] = (ConstrainedPoint) o;
        int i = 1338686577;
        int i2 = -1338686576;
        int identityHashCode = System.identityHashCode(this);
        return ((Integer) dispatch(objArr, i, i2, identityHashCode)).intValue();
    }

    /**
     * Routes to the position comparison or to {@link #applyRotation(Object[])}, depending on the
     * value the arguments work out to.
     */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The long condition reduces to first + second in wrapping int arithmetic, and salt
        // cancels out. Bit by bit, the three 345-weighted terms add up to a + b: for a=1, b=1, c=0
        // they give 1, 0 and 1, totalling 2. So the condition is just first + second != 1.
        // compareTo passes 1338686577 and -1338686576, which sum to 1, so it compares positions.
        // setState(Rect, View, ...) passes -1529559923 and 1529559923, which sum to 0, so it runs
        // applyRotation.
        int notFirst = ~first;
        int notSecond = ~second;
        int either = notFirst | notSecond;
        if (first * -344 + second * -344 + (~either | ~(notFirst | salt)) * 345
                + (~(first | notSecond) | ~(notFirst | ~salt)) * 345 + ~(either | salt) * 345 != 1) {
            return applyRotation(args);
        }
        ConstrainedPoint point = (ConstrainedPoint) args[0];
        ConstrainedPoint other = (ConstrainedPoint) args[1];
        return Float.compare(point.position, other.position);
    }

    /**
     * Expects args to hold this point, a Rect, a View, a Number rotate code and a Number previous
     * rotation, in the order setState(Rect, View, ...) builds them.
     */
    private static Object applyRotation(Object[] args) {
        ConstrainedPoint point = (ConstrainedPoint) args[0];
        Rect rect = (Rect) args[1];
        View view = (View) args[2];
        int rotate = ((Number) args[3]).intValue();
        float prevRotation = ((Number) args[4]).floatValue();
        int left = rect.left;
        int top = rect.top;
        rect.width();
        rect.height();
        // Captures the view first so the rotation set below overrides the view's own rotation; the
        // pivots are then cleared so applyValues later writes 0 for them.
        point.captureView(view);
        point.pivotX = Float.NaN;
        point.pivotY = Float.NaN;
        // Only codes 1 and 2 change rotation here, to the previous rotation minus or plus 90; for
        // example prevRotation 30 with code 2 gives 120. Any other code keeps the rotation read
        // from the view.
        if (rotate == 1) {
            point.rotation = prevRotation - 90f;
        } else if (rotate == 2) {
            point.rotation = prevRotation + 90f;
        }
        return null;
    }

    public ConstrainedPoint() {
    }

    /**
     * Each key in splines selects a field whose value is written at frame. NaN falls back to 1 for
     * scaleX, scaleY and alpha and to 0 for every other field. For example a pivotX cleared by
     * applyRotation is written as 0.
     */
    public final void applyValues(HashMap<String, PropertySpline> splines, int frame) {
        for (String key : splines.keySet()) {
            PropertySpline spline = splines.get(key);
            // 65535 means no known name matched, which sends the key to the default branch below.
            char property = 65535;
            L: {
                // The hash picks a candidate case, and equals then confirms it, because different
                // strings can share a hash code.
                switch (key.hashCode()) {
                    case -1249320806:
                        if (key.equals("rotationX")) {
                            property = 0;
                            break L;
                        }
                        break L;
                    case -1249320805:
                        if (key.equals("rotationY")) {
                            property = 1;
                            break L;
                        }
                        break L;
                    case -1225497657:
                        if (key.equals("translationX")) {
                            property = 2;
                            break L;
                        }
                        break L;
                    case -1225497656:
                        if (key.equals("translationY")) {
                            property = 3;
                            break L;
                        }
                        break L;
                    case -1225497655:
                        if (key.equals("translationZ")) {
                            property = 4;
                            break L;
                        }
                        break L;
                    case -1001078227:
                        if (key.equals("progress")) {
                            property = 5;
                            break L;
                        }
                        break L;
                    case -908189618:
                        if (key.equals("scaleX")) {
                            property = 6;
                            break L;
                        }
                        break L;
                    case -908189617:
                        if (key.equals("scaleY")) {
                            property = 7;
                            break L;
                        }
                        break L;
                    case -760884510:
                        if (key.equals("transformPivotX")) {
                            property = 8;
                            break L;
                        }
                        break L;
                    case -760884509:
                        if (key.equals("transformPivotY")) {
                            property = 9;
                            break L;
                        }
                        break L;
                    case -40300674:
                        if (key.equals("rotation")) {
                            property = '\n';
                            break L;
                        }
                        break L;
                    case -4379043:
                        if (key.equals("elevation")) {
                            property = 11;
                            break L;
                        }
                        break L;
                    case 37232917:
                        if (key.equals("transitionPathRotate")) {
                            property = '\f';
                            break L;
                        }
                        break L;
                    case 92909918:
                        if (key.equals("alpha")) {
                            property = '\r';
                            break L;
                        }
                        break L;
                }
            }
            switch (property) {
                case 0:
                    spline.setPoint(frame, Float.isNaN(this.rotationX) ? 0.0f : this.rotationX);
                    continue;
                case 1:
                    spline.setPoint(frame, Float.isNaN(this.rotationY) ? 0.0f : this.rotationY);
                    continue;
                case 2:
                    spline.setPoint(frame, Float.isNaN(this.translationX) ? 0.0f : this.translationX);
                    continue;
                case 3:
                    spline.setPoint(frame, Float.isNaN(this.translationY) ? 0.0f : this.translationY);
                    continue;
                case 4:
                    spline.setPoint(frame, Float.isNaN(this.translationZ) ? 0.0f : this.translationZ);
                    continue;
                case 5:
                    spline.setPoint(frame, Float.isNaN(this.progress) ? 0.0f : this.progress);
                    continue;
                case 6:
                    spline.setPoint(frame, Float.isNaN(this.scaleX) ? 1.0f : this.scaleX);
                    continue;
                case 7:
                    spline.setPoint(frame, Float.isNaN(this.scaleY) ? 1.0f : this.scaleY);
                    continue;
                case '\b':
                    spline.setPoint(frame, Float.isNaN(this.pivotX) ? 0.0f : this.pivotX);
                    continue;
                case '\t':
                    spline.setPoint(frame, Float.isNaN(this.pivotY) ? 0.0f : this.pivotY);
                    continue;
                case '\n':
                    spline.setPoint(frame, Float.isNaN(this.rotation) ? 0.0f : this.rotation);
                    continue;
                case 11:
                    spline.setPoint(frame, Float.isNaN(this.elevation) ? 0.0f : this.elevation);
                    continue;
                case '\f':
                    spline.setPoint(frame, Float.isNaN(this.pathRotate) ? 0.0f : this.pathRotate);
                    continue;
                case '\r':
                    spline.setPoint(frame, Float.isNaN(this.alpha) ? 1.0f : this.alpha);
                    continue;
                default:
                    // A CUSTOM key is split on a separator string rebuilt by decryptString. The
                    // piece at index 1 is the attribute name looked up in customValues, and names
                    // with no stored attribute are skipped without a log entry.
                    if (key.startsWith("CUSTOM")) {
                        char cipherKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 48653);
                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 1;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // TypedValue.complexToFloat(0) is 0, so offset here is 0, the only start
                        // that fits the one-char encodedChars.
                        int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                        Object[] separator = new Object[1];
                        decryptString(cipherKey, length, offset, separator);
                        String custom = key.split(((String) separator[0]).intern())[1];
                        if (this.customValues.containsKey(custom)) {
                            CustomAttribute attribute = this.customValues.get(custom);
                            // Custom attributes can only be written into a CustomSpline; any other
                            // spline type under a CUSTOM key is logged as an error and left
                            // unchanged.
                            if (spline instanceof PropertySpline.CustomSpline) {
                                ((PropertySpline.CustomSpline) spline).setCustomPoint(frame, attribute);
                            } else {
                                android.util.Log.e("MotionPaths", key + " ViewSpline not a CustomSet frame = " + frame
                                        + ", value" + attribute.currentValue() + spline);
                            }
                        }
                    } else {
                        // Keys that are neither known names nor CUSTOM keys are logged and
                        // skipped, and the loop continues with the next key.
                        android.util.Log.e("MotionPaths", "UNKNOWN spline " + key);
                    }
                    break;
            }
        }
    }

    /**
     * Two NaNs count as equal, and one NaN against a number counts as different. Otherwise values
     * differ only beyond 1e-6; for example 0.5 against 0.5000005 differs by 5e-7 and is not
     * reported.
     */
    private static boolean differs(float value, float other) {
        if (Float.isNaN(value) || Float.isNaN(other)) {
            return Float.isNaN(value) != Float.isNaN(other);
        }
        return Math.abs(value - other) > 1.0E-6f;
    }

    /**
     * Adds property names to keys without clearing it first. Because keys is a set, alpha added by
     * two rules appears only once.
     */
    final void collectDifferences(ConstrainedPoint other, HashSet<String> keys) {
        if (differs(this.alpha, other.alpha)) {
            keys.add("alpha");
        }
        if (differs(this.elevation, other.elevation)) {
            keys.add("elevation");
        }
        int i = this.visibility;
        int i2 = other.visibility;
        // A visibility change counts as an alpha change only in mode 0 and only when one side is
        // VISIBLE (0). For example VISIBLE against GONE adds alpha, but INVISIBLE against GONE
        // does not.
        if (i != i2 && this.mode == 0 && (i == 0 || i2 == 0)) {
            keys.add("alpha");
        }
        if (differs(this.rotation, other.rotation)) {
            keys.add("rotation");
        }
        // pathRotate and progress are reported whenever either side is set, even when both hold
        // the same value.
        if (!Float.isNaN(this.pathRotate) || !Float.isNaN(other.pathRotate)) {
            keys.add("transitionPathRotate");
        }
        if (!Float.isNaN(this.progress) || !Float.isNaN(other.progress)) {
            keys.add("progress");
        }
        if (differs(this.rotationX, other.rotationX)) {
            keys.add("rotationX");
        }
        if (differs(this.rotationY, other.rotationY)) {
            keys.add("rotationY");
        }
        if (differs(this.pivotX, other.pivotX)) {
            keys.add("transformPivotX");
        }
        if (differs(this.pivotY, other.pivotY)) {
            keys.add("transformPivotY");
        }
        if (differs(this.scaleX, other.scaleX)) {
            keys.add("scaleX");
        }
        if (differs(this.scaleY, other.scaleY)) {
            keys.add("scaleY");
        }
        if (differs(this.translationX, other.translationX)) {
            keys.add("translationX");
        }
        if (differs(this.translationY, other.translationY)) {
            keys.add("translationY");
        }
        if (differs(this.translationZ, other.translationZ)) {
            keys.add("translationZ");
        }
    }

    private void captureView(View view) {
        this.visibility = view.getVisibility();
        // A view that is not VISIBLE is recorded with alpha 0, whatever its own alpha, so hidden
        // states fade in or out.
        this.alpha = view.getVisibility() != View.VISIBLE ? 0.0f : view.getAlpha();
        this.relativeMode = false;
        this.elevation = view.getElevation();
        this.rotation = view.getRotation();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.pivotX = view.getPivotX();
        this.pivotY = view.getPivotY();
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = view.getTranslationZ();
    }

    /**
     * Copies the constraint's property and transform fields one to one into this point. Custom
     * attributes are added to customValues without clearing it, so a repeated load overwrites
     * entries with the same key and keeps the rest.
     */
    private void loadFrom(ConstraintSet.RemoteActionCompatParcelizer constraint) {
        this.mode = constraint.MediaBrowserCompatMediaItem.IconCompatParcelizer;
        this.visibility = constraint.MediaBrowserCompatMediaItem.write;
        // Mirrors captureView: in mode 0, any non-zero visibility stores alpha as 0 instead of the
        // constraint's alpha.
        this.alpha = (constraint.MediaBrowserCompatMediaItem.write != 0 && this.mode == 0)
                ? 0.0f : constraint.MediaBrowserCompatMediaItem.read;
        this.relativeMode = constraint.MediaBrowserCompatItemReceiver.MediaBrowserCompatCustomActionResultReceiver;
        this.elevation = constraint.MediaBrowserCompatItemReceiver.read;
        this.rotation = constraint.MediaBrowserCompatItemReceiver.RemoteActionCompatParcelizer_4;
        this.rotationX = constraint.MediaBrowserCompatItemReceiver.write;
        this.rotationY = constraint.MediaBrowserCompatItemReceiver.MediaBrowserCompatSearchResultReceiver;
        this.scaleX = constraint.MediaBrowserCompatItemReceiver.MediaBrowserCompatMediaItem;
        this.scaleY = constraint.MediaBrowserCompatItemReceiver.MediaMetadataCompat;
        this.pivotX = constraint.MediaBrowserCompatItemReceiver.MediaBrowserCompatItemReceiver;
        this.pivotY = constraint.MediaBrowserCompatItemReceiver.MediaSessionCompatResultReceiverWrapper;
        this.translationX = constraint.MediaBrowserCompatItemReceiver.MediaSessionCompatQueueItem;
        this.translationY = constraint.MediaBrowserCompatItemReceiver.MediaSessionCompatToken;
        this.translationZ = constraint.MediaBrowserCompatItemReceiver.RatingCompat;
        this.frameState = EasingCurve.of(
                constraint.MediaBrowserCompatSearchResultReceiver.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        this.pathRotate = constraint.MediaBrowserCompatSearchResultReceiver.MediaDescriptionCompat;
        this.pathMode = constraint.MediaBrowserCompatSearchResultReceiver.IconCompatParcelizer;
        this.pathType = constraint.MediaBrowserCompatSearchResultReceiver.read;
        this.progress = constraint.MediaBrowserCompatMediaItem.MediaBrowserCompatCustomActionResultReceiver;
        for (String key : constraint.IconCompatParcelizer.keySet()) {
            CustomAttribute attribute = constraint.IconCompatParcelizer.get(key);
            // Only attributes of types that can be interpolated are kept.
            switch (attribute.type) {
                case BOOLEAN_TYPE:
                case STRING_TYPE:
                case REFERENCE_TYPE:
                    break;
                default:
                    this.customValues.put(key, attribute);
                    break;
            }
        }
    }

    /**
     * Fills the point from the view's current properties through captureView; position, pivots and
     * rotation are left as the view reports them.
     */
    public final void setState(View view) {
        view.getX();
        view.getY();
        view.getWidth();
        view.getHeight();
        captureView(view);
    }

    /**
     * Loads the constraint for viewId from constraintSet, then applies the rotate code: 1 or 3
     * subtract 90 degrees, 2 or 4 add 90 degrees. Any other code leaves the loaded rotation as it
     * is.
     */
    public final void setState(Rect rect, ConstraintSet constraintSet, int rotate, int viewId) {
        int left = rect.left;
        int top = rect.top;
        rect.width();
        rect.height();
        loadFrom((ConstraintSet.RemoteActionCompatParcelizer) ConstraintSet.RemoteActionCompatParcelizer(
                new Object[]{constraintSet, Integer.valueOf(viewId)}, 1488452884, -1488452880, viewId));
        if (rotate == 1 || rotate == 3) {
            this.rotation -= 90.0f;
        } else if (rotate == 2 || rotate == 4) {
            float rotated = this.rotation + 90.0f;
            this.rotation = rotated;
            // Only the adding branch wraps. For example, rotation 120 becomes 210 and then -150,
            // which keeps it within (-180, 180] when it started in that range.
            if (rotated > 180.0f) {
                this.rotation = rotated - 360.0f;
            }
        }
    }

    /**
     * The two constants sum to 0, so dispatch runs applyRotation, which captures the view and
     * applies the rotate code against prevRotation. The rotate value is only the salt and does not
     * change the branch.
     */
    public final void setState(Rect rect, View view, int rotate, float prevRotation) {
        dispatch(new Object[]{this, rect, view, Integer.valueOf(rotate), Float.valueOf(prevRotation)},
                -1529559923, 1529559923, rotate);
    }

    /**
     * Gives the same result as compareTo for a typed argument, using the same constants and salt.
     */
    private int compareToPoint(ConstrainedPoint other) {
        return ((Integer) dispatch(new Object[]{this, other}, 1338686577, -1338686576,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Sets the one-char source and the seed that decryptString reads; it runs from the static
     * initializer.
     */
    static void initTables() {
        encodedChars = new char[]{'\ud0da'};
        decodeSeed = 450622469248391170L;
    }

    /**
     * Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset} through
     * reflectively resolved helpers and stores the result in {@code out[0]}.
     */
    private static void decryptString(char cipherKey, int length, int offset, Object[] out) {
        // For each character, three reflective helpers are used in turn. The first maps the
        // encoded char to a long. The second combines that long with the index, decodeSeed and
        // cipherKey. The third is invoked with counter twice. Only the low 16 bits of each
        // combined long are kept as a char of the result.
        try {
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            // Nothing inside this loop assigns counter.index, so the loop advances only through
            // the reflective call made with counter at the end of each pass.
            while (counter.index < length) {
                int position = counter.index;
                char encoded = encodedChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each Method is looked up once and stored in ReflectionCache.methodCache
                    // under a fixed key. Later characters and calls reuse it and skip loadClass
                    // and decodeString.
                    Object method = ReflectionCache.methodCache.get(-222273921);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(1372 - MotionEvent.axisFromString(""),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                                TextUtils.indexOf("", '0', 0, 0) + 22);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-222273921, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seed = decodeSeed;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) cipherKey;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(2064621990);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 1001,
                                (char) (280 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)),
                                22 - Color.blue(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(2064621990, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(1487226411);
                    if (method == null) {
                        int classId = 1180 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: narrows each decoded long to a char, again relying on the reflective
            // call with counter to move the index forward.
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(1487226411);
                    if (method == null) {
                        int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1180;
                        float length1 = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a short string from {@link #encodedBytes} and stores it in {@code out[0]}. */
    private static void decodeString(short start, int count, short base, Object[] out) {
        // The result has count * 3 + 1 bytes. The first byte is base + 102, and each later byte
        // adds the next value from encodedBytes, starting at index 4 - start * 3. Every caller
        // passes count 0, so the loop writes a single byte and returns before reading
        // encodedBytes.
        byte[] data = encodedBytes;
        int index = 4 - start * 3;
        int value = base + 102;
        int last = count * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        // encodedBytes is a non-null constant, so only the else branch can run here.
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = index + last;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // Uses the String(byte[], int hibyte) constructor; with hibyte 0, each byte
                // becomes the char with the same unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte step = data[index];
            index++;
            value = step + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
