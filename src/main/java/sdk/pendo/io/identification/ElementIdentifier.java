/*
 * Builds identification records for Android views and scores how closely a freshly built record
 * matches a stored one. buildIdentification reads a view's text, accessibility content, id,
 * ancestor ids, child count, list and drawer flags and position in its parent into an
 * IdentificationData, and fillLegacyTexts fills the separate LegacyTexts part of an existing
 * record. matchScore diffs two records and turns the differing field names into a score with a
 * 70-point match threshold. The three static methods share the class lock, so building, filling
 * and scoring never run at the same time. One field name that matchScore checks is produced at run
 * time by decodeChars, which reads the static tables set up by initTables and caches reflectively
 * resolved helpers in ClassResolver.methodCache.
 */
package sdk.pendo.io.identification;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;

import guard.ClassResolver;
import guard.IndexHolder;

import sdk.pendo.io.events.ConditionData;
import sdk.pendo.io.events.IdentificationData;
import sdk.pendo.io.hash.ConditionEvaluator;
import sdk.pendo.io.hash.HexEncoder;
import sdk.pendo.io.hash.ViewActions;
import sdk.pendo.io.hash.ViewFilter;
import sdk.pendo.io.hash.BitmapEncoder;
import sdk.pendo.io.diff.DiffItem;
import sdk.pendo.io.diff.DiffResult;
import sdk.pendo.io.tuple.Pair2;

public final class ElementIdentifier {

    /**
     * Succeeds only for a non-null TextView with non-empty text, and returns false without writing
     * anything for null views, other view types and empty text.
     */
    public static ViewActions.ActionHandler actionHandler = new ViewActions.ActionHandler() {
        @Override
        public boolean performActionOnView(View view, Bundle arguments) {
            if (view == null) {
                return false;
            }

            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                if (TextUtils.isEmpty(text)) {
                    return false;
                }
                // The hex-encoded text goes into the handler's own bundle from getData() under
                // "result", not into the arguments bundle passed in, so callers must read it from
                // there.
                final String hashText = HexEncoder.encode((CharSequence) text).toString();
                Bundle resultBundle = getData();
                resultBundle.putString("result", hashText);
                return true;
            }

            return false;
        }
    };

    /**
     * Fills text, accessibility and nested-text fields in a fixed priority order and returns the
     * same record it was given; a null view returns the record untouched. Each text fallback
     * writes only while getLegacyTextBase64 is still empty, so the first source that yields text
     * wins.
     */
    public synchronized static IdentificationData fillLegacyTexts(View view, IdentificationData identificationData) {
        if (view == null) {
            return identificationData;
        }

        IdentificationData.LegacyTexts legacyTexts = identificationData.getLegacyTexts();

        // EditText is excluded, so editable input content is never recorded here as the view's
        // text.
        if ((view instanceof TextView) && !(view instanceof EditText)) {
            String viewText = ((TextView) view).getText().toString();
            legacyTexts.setText(viewText);
        }

        // Fallback for a view whose own step left no text, such as a container or a TextView with
        // empty text: the first TextView found inside it supplies the trimmed text.
        if (BitmapEncoder.containsTextView(view)) {
            TextView textView = BitmapEncoder.findTextView(view, true);
            if (textView != null && textView.getText() != null) {
                if (TextUtils.isEmpty(legacyTexts.getLegacyTextBase64())) {
                    legacyTexts.setText(textView.getText().toString().trim());
                }
            }
        }

        // Clickable views that still have no text gather it from their subtree. Nested texts are
        // stored only when the collector found more than one, so a single child text is kept only
        // as the main text.
        if (view.isClickable() && TextUtils.isEmpty(legacyTexts.getLegacyTextBase64())) {
            BitmapEncoder.TextCollector textCollector = new BitmapEncoder.TextCollector();
            BitmapEncoder.collectLegacyTexts(view, true, textCollector, true);
            if (textCollector.getText() != null) {
                legacyTexts.setText(textCollector.getText().trim());
            }

            if (textCollector.getAccessibility() != null) {
                legacyTexts.setAccessibilityData(textCollector.getAccessibility());
            }

            if (textCollector.getNestedTexts() != null && textCollector.getNestedTexts().size() > 1) {
                legacyTexts.setNestedTexts(textCollector.getNestedTexts());
            }
        }

        // The view's own accessibility text is used last, and only when no legacy accessibility
        // was set earlier, including by the collector step above.
        String accessibility = BitmapEncoder.getAccessibilityText(view);
        if (!TextUtils.isEmpty(accessibility) && legacyTexts.getLegacyAccessibilityBase64() == null) {
            legacyTexts.setAccessibilityData(accessibility);
        }

        return identificationData;
    }

    // Scores the difference between two identifications; a mismatch in a key field drops the score to 0.
    public synchronized static Pair2<Boolean, Integer> matchScore(IdentificationData currentId, IdentificationData desiredId, boolean includeParents, ConditionData conditionData) {
        // When both the diff and the conditions are empty this returns (true, 100) early. A diff
        // with no items but conditions to evaluate reaches the loop, which does nothing, and
        // yields the same pair.
        DiffResult diff = currentId.diff(desiredId);

        if (diff.getDiffCount() == 0 && !ConditionEvaluator.shouldEvaluate(conditionData)) {
            return Pair2.of(true, 100);
        }

        int score = 100;
        for (DiffItem diffItem : diff.getDiffs()) {
            String fieldName = diffItem.getFieldName();
            // A parentId or indexInParent difference always zeroes the score. An idOfParents
            // difference zeroes it only when includeParents is false; when it is true, that item
            // falls through to the checks below. The break stops the loop, so later items are
            // never examined.
            if ("parentId".equals(fieldName) || "indexInParent".equals(fieldName) || ("idOfParents".equals(fieldName) && !includeParents)) {
                score = 0;
                break;
            }
            Object[] decoded = new Object[1];
            // The extra key field name is rebuilt by decodeChars on every loop pass and interned
            // before comparison; its value comes only from the static tables.
            decodeChars((char) (Color.red(0) + 64714), 2 - TextUtils.getOffsetBefore("", 0), android.os.Process.getThreadPriority(0) + 20 >> 6, decoded);
            if (((String) decoded[0]).intern().equals(fieldName) || "type".equals(fieldName) || "text".equals(fieldName) || "RAPredicate".equals(fieldName) || "label".equals(fieldName)) {
                score = 0;
                break;
            } else if ("childCount".equals(fieldName)) {
                // Each childCount item costs 5 points, and names not listed here cost nothing. A
                // diff whose only item is childCount scores 95 and still matches.
                score -= 5;
            }
        }

        // Scores are 0 or 100 minus multiples of 5, so six or fewer childCount deductions still
        // match and any key-field difference never does.
        boolean matched = score >= 70;
        return Pair2.of(matched, score);

    }

    /**
     * predicateOnly is unboxed, so it must not be null. A null view yields an empty record. When
     * predicateOnly is true, text and accessibility fields are filled as well; the id, ancestor
     * ids, child count, flags, index and type are set for every non-null view.
     */
    public static IdentificationData buildIdentification(View view, Boolean predicateOnly,Boolean isDeep) {
        synchronized (ElementIdentifier.class) {
            IdentificationData idData = new IdentificationData();
            if (view != null) {
                idData.setPredicate(view);
                idData.retrieveViewTag(view);
                if (predicateOnly) {

                    if ((view instanceof TextView) && !(view instanceof EditText)) {
                        String viewText = ((TextView) view).getText().toString();
                        idData.setText(viewText);
                    }
                    // Uses the first inner TextView only when the direct TextView step left the
                    // text empty.
                    if (BitmapEncoder.containsTextView(view)) {
                        TextView textView = BitmapEncoder.getTextView(view);
                        if (textView != null && textView.getText() != null) {
                            if (TextUtils.isEmpty(idData.getTextBase64())) {
                                idData.setText(textView.getText().toString().trim());
                            }
                        }
                    }
                    // Accessibility is read from the view only when the record has none yet.
                    if (TextUtils.isEmpty(idData.getAccessibilityBase64())) {
                        String accessibility = BitmapEncoder.getAccessibilityText(view);
                        if (!TextUtils.isEmpty(accessibility)) {
                            idData.setAccessibility(accessibility);
                        }
                    }
                    // The collector fills only fields still empty. Nested texts need isDeep and
                    // more than one collected text.
                    if (ViewFilter.shouldCollectTexts(view)) {

                        BitmapEncoder.TextCollector textCollector = new BitmapEncoder.TextCollector();
                        BitmapEncoder.collectTexts(view, isDeep, textCollector);

                        if (textCollector.getText() != null) {
                            if (TextUtils.isEmpty(idData.getTextBase64())) {
                                idData.setText(textCollector.getText().trim());
                            }
                        }

                        if (textCollector.getAccessibility() != null) {
                            if (TextUtils.isEmpty(idData.getAccessibilityBase64())) {
                                idData.setAccessibility(textCollector.getAccessibility());
                            }
                        }

                        if (isDeep && textCollector.getNestedTexts() != null && textCollector.getNestedTexts().size() > 1) {
                            idData.setNestedTexts(textCollector.getNestedTexts());
                        }
                    }
                }

                // Views without an id leave the record's id at its default.
                String viewId = BitmapEncoder.getViewId(view);
                if (viewId != null) {
                    idData.setId(viewId);
                }

                // Walks every ancestor up to the root. Non-View parents are skipped but still
                // traversed, and ancestors without an id add nothing, so the list holds only the
                // ids found, nearest ancestor first.
                ViewParent parent = view.getParent();
                ArrayList<String> parentsIds = new ArrayList<>();
                while (parent != null) {
                    if (parent instanceof View) {
                        viewId = BitmapEncoder.getViewId((View) parent);
                        if (viewId != null) {
                            parentsIds.add(viewId);
                        }
                    }
                    parent = parent.getParent();
                }
                idData.setIdOfParents(parentsIds);

                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    idData.setChildCount(viewGroup.getChildCount());
                }

                if (BitmapEncoder.isInsideList(view)) {
                    idData.setInsideList(true);
                }

                parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    int indexInParent = viewGroup.indexOfChild(view);
                    // indexOfChild returns -1 when the parent does not list the view, and the
                    // index is then left unset.
                    if (indexInParent != -1) {
                        idData.setIndexInParent(indexInParent);
                    }
                }

                // This check takes no view, so its answer depends on state outside the view being
                // identified.
                if (BitmapEncoder.isInsideDrawer()) {
                    idData.setInsideDrawer(true);
                }

                if (BitmapEncoder.isList(view)) {
                    idData.setIsList(true);
                }

                // getSimpleName returns an empty string for anonymous classes, so such views get
                // an empty type.
                idData.setType(view.getClass().getSimpleName());
            }

            return idData;
        }
    }


    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeChars(char cValue, int i, int intVal, Object[] result) {
        try {
            int i2 = 2 % 2;
            IndexHolder position = new IndexHolder();
            // One long per output character. i is the character count and intVal is the start
            // offset into encodedChars.
            long[] values = new long[i];
            position.index = 0;
            while (position.index < i) {
                int m = counterA + 105;
                counterB = m % 128;
                int i3 = m % 2;
                int slot = position.index;
                char encoded = encodedChars[intVal + position.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is cached under a fixed key, so resolving its class and decoding
                    // its name happen only on first use; later calls reuse the cached Method.
                    Object method = ClassResolver.methodCache.get(-222273921);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classId = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1372;
                        char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> target = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                                21 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1));
                        byte base = (byte) 0;
                        byte offset = (byte) (base + 3);
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset - 3), name);
                        method = target.getMethod((String) name[0], int.class);
                        ClassResolver.methodCache.put(-222273921, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so that the helper's own exception
                    // propagates. sneakyThrow then rethrows it unchecked.
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                // The second helper combines the looked-up value with the position, the static key
                // and cValue into the value stored for this slot.
                long step = position.index;
                long seed = key;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) cValue;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = charValue;
                    Object method = ClassResolver.methodCache.get(2064621990);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> target = (Class<?>) ClassResolver.resolveClass(1003
                                - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1),
                                (char) (279 - (degrees > 0.0d ? 1 : degrees == 0.0d ? 0 : -1)),
                                (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 21);
                        byte base = (byte) 0;
                        byte offset = (byte) (base + 1);
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset - 1), name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ClassResolver.methodCache.put(2064621990, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                values[slot] = mixed;
                try {
                    // The loop has no other increment, so it ends only because this helper, given
                    // the position holder twice, changes position.index.
                    Object[] args = {position, position};
                    Object method = ClassResolver.methodCache.get(1487226411);
                    if (method == null) {
                        Class<?> target = (Class<?>) ClassResolver.resolveClass(1180 - KeyEvent.normalizeMetaState(0),
                                (char) View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 22);
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) offset, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.methodCache.put(1487226411, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }

            char[] chars = new char[i];
            position.index = 0;
            while (position.index < i) {
                int m = counterA + 67;
                counterB = m % 128;
                if (m % 2 == 0) {
                    chars[position.index] = (char) (int) values[position.index];
                    try {
                        Object[] args = {position, position};
                        Object method = ClassResolver.methodCache.get(1487226411);
                        if (method == null) {
                            int classId = 1180 - Gravity.getAbsoluteGravity(0, 0);
                            char classKey = (char) View.MeasureSpec.getMode(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> target = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21);
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, offset, (byte) offset, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    int i5 = 88 / 0;
                } else {
                    // Each stored long is narrowed to its low 16 bits to form one char. Position
                    // is advanced by the same cached helper as in the first loop.
                    chars[position.index] = (char) (int) values[position.index];
                    try {
                        Object[] args = {position, position};
                        Object method = ClassResolver.methodCache.get(1487226411);
                        if (method == null) {
                            int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 1180;
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float length = PointF.length(0.0f, 0.0f);
                            Class<?> target = (Class<?>) ClassResolver.resolveClass(classId, classKey,
                                    22 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1));
                            byte base = (byte) 0;
                            byte offset = (byte) base;
                            Object[] name = new Object[1];
                            decodeBytes(base, offset, (byte) offset, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.methodCache.put(1487226411, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                int m3 = counterB + 111;
                counterA = m3 % 128;
                int i4 = m3 % 2;
            }
            // The decoded characters are returned through result[0], since the method itself
            // returns nothing.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decodeChars call, because encodedChars and key are read only by that
     * method. The static initializer calls it first.
     */
    static void initTables() {
        encodedChars = new char[]{'\u9258', '\u19f5'};
        key =-2576135902310046373L;
    }
    /**
     * Byte table read by decodeBytes. Each step subtracts the next entry from the running byte
     * value.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength = 25;
    /**
     * Seed passed to the mixing helper for every decoded character.
     */
    private static long key;
    private static char[] encodedChars;
    /**
     * Rolling counters rewritten on every pass of the decodeChars loops and shared by all calls.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int staticInitResult = 0;
    private static int staticInitSeed = 1;

    static {
        // Runs before anything else in the class initializer, so the tables exist before any
        // method can decode.
        initTables();
        int seed = staticInitSeed + 29;
        staticInitResult = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes a string from the encoded byte table.
    private static void decodeBytes(int count, short intSum, byte shiftSum, Object[] arrayPointer) {
        // count sets the start index into the table, intSum shifts the first byte value, and
        // shiftSum times 4 is the index of the last output byte.
        byte[] table = encodedBytes;
        int secondIndex = intSum + 102;
        int thirdIndex = 3 - (count * 3);
        int resultSize = shiftSum * 4;
        // One extra slot is needed because the loop writes the current byte before checking
        // whether it has reached resultSize.
        byte[] tmpResultArray = new byte[resultSize + 1];
        int nDecodeIndex = 0;
        if (table == null) {
            secondIndex += -resultSize;
        }
        while (true) {
            int i = nDecodeIndex + 1;
            tmpResultArray[nDecodeIndex] = (byte) secondIndex;
            if (nDecodeIndex == resultSize) {
                // The String(byte[], int) constructor uses its second argument as the high byte of
                // every char, so each output char is one table-derived byte with a zero high byte.
                arrayPointer[0] = new String(tmpResultArray, 0);
                return;
            }
            thirdIndex++;
            secondIndex += -table[thirdIndex];
            nDecodeIndex = i;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and so performs no check at run time, and the original throwable is
        // thrown as is. The RuntimeException return type lets callers write throw sneakyThrow(e)
        // to satisfy definite-return rules.
        throw (T) thrown;
    }
}
