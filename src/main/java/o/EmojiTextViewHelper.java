/*
 * Toggles emoji processing on a TextView. The public field holds a HelperWrapper that forwards
 * filter, transformation, all-caps and enabled calls to a HelperInternal only while EmojiCompat
 * reports it is configured; otherwise it returns its inputs unchanged. HelperInternal keeps the
 * enabled flag. While enabled it appends its own EmojiInputFilter and wraps the transformation
 * method in a TransformationDelegate, and while disabled it strips both. Callers pass the view's
 * current filters or transformation through getFilters or wrapTransformationMethod and set the
 * result back on the view.
 */
package o;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final HelperBase mHelper;

    public EmojiTextViewHelper(TextView textView) {
        // The null check runs before any helper is built, so a half-initialised helper never
        // exists.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.mHelper = new HelperWrapper(textView);
    }

    /**
     * This is the no-op default: filters and transformations pass through untouched and isEnabled
     * reports false.
     */
    public static class HelperBase {
        HelperBase() {
        }

        void updateTransformationMethod() {
        }

        public void setAllCaps(boolean allCaps) {
        }

        public InputFilter[] getFilters(InputFilter[] filters) {
            return filters;
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return transformationMethod;
        }

        public void setEnabled(boolean enabled) {
        }

        public boolean isEnabled() {
            return false;
        }
    }

    static class HelperWrapper extends HelperBase {
        private final HelperInternal delegate;

        HelperWrapper(TextView textView) {
            this.delegate = new HelperInternal(textView);
        }

        /**
         * The check runs on every call, so once EmojiCompat becomes configured, later calls reach
         * the delegate without rebuilding the helper.
         */
        private boolean shouldSkip() {
            return !EmojiCompat.isConfigured();
        }

        @Override
        final void updateTransformationMethod() {
            if (!shouldSkip()) {
                this.delegate.updateTransformationMethod();
            }
        }

        @Override
        public final InputFilter[] getFilters(InputFilter[] filters) {
            if (shouldSkip()) {
                return filters;
            }
            return this.delegate.getFilters(filters);
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (shouldSkip()) {
                return transformationMethod;
            }
            return this.delegate.wrapTransformationMethod(transformationMethod);
        }

        @Override
        public final void setAllCaps(boolean allCaps) {
            if (!shouldSkip()) {
                this.delegate.setAllCaps(allCaps);
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // Without a configured EmojiCompat only remember the flag
            if (shouldSkip()) {
                this.delegate.setEnabledFlag(enabled);
            } else {
                this.delegate.setEnabled(enabled);
            }
        }

        @Override
        public final boolean isEnabled() {
            // This reads the delegate flag whether or not EmojiCompat is configured, so it also
            // reflects values stored by setEnabledFlag.
            return this.delegate.isEnabled();
        }
    }

    static class HelperInternal extends HelperBase {
        /**
         * There is one filter instance per helper, and addEmojiFilter finds it by identity.
         */
        private final EmojiInputFilter emojiFilter;
        /**
         * The flag starts true, so a fresh helper adds the filter and wraps the transformation on
         * its first update.
         */
        private boolean mEnabled;
        private final TextView mTextView;

        HelperInternal(TextView textView) {
            this.mTextView = textView;
            this.mEnabled = true;
            this.emojiFilter = new EmojiInputFilter(this.mTextView);
        }

        @Override
        final void updateTransformationMethod() {
            // Reads the view's current transformation, wraps or unwraps it according to mEnabled,
            // and stores the result back on the view.
            this.mTextView.setTransformationMethod(wrapTransformationMethod(this.mTextView.getTransformationMethod()));
        }

        private void updateFilters() {
            this.mTextView.setFilters(getFilters(this.mTextView.getFilters()));
        }

        @Override
        public final InputFilter[] getFilters(InputFilter[] filters) {
            if (!this.mEnabled) {
                return removeEmojiFilters(filters);
            }
            return addEmojiFilter(filters);
        }

        /**
         * Example: [A, B] becomes [A, B, emojiFilter]. If this exact instance is already present,
         * the same array is returned, so repeated calls never add duplicates. A different
         * EmojiInputFilter instance does not count as present.
         */
        private InputFilter[] addEmojiFilter(InputFilter[] filters) {
            int length = filters.length;
            for (InputFilter inputFilter : filters) {
                if (inputFilter == this.emojiFilter) {
                    return filters;
                }
            }
            InputFilter[] result = new InputFilter[(filters.length + 1)];
            System.arraycopy(filters, 0, result, 0, length);
            result[length] = this.emojiFilter;
            return result;
        }

        /**
         * Removes every EmojiInputFilter, not only this helper's own. Example: [A, E1, B, E2]
         * gives indices 1 and 3, and a result of length 2, [A, B]. With no matches, the original
         * array is returned.
         */
        private InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            SparseArray<InputFilter> emojiFilters = findEmojiFilters(filters);
            if (emojiFilters.size() == 0) {
                return filters;
            }
            int length = filters.length;
            InputFilter[] result = new InputFilter[(filters.length - emojiFilters.size())];
            int i = 0;
            for (int i2 = 0; i2 < length; i2++) {
                if (emojiFilters.indexOfKey(i2) < 0) {
                    result[i] = filters[i2];
                    i++;
                }
            }
            return result;
        }

        private SparseArray<InputFilter> findEmojiFilters(InputFilter[] filters) {
            // Only the keys, the positions of matching filters, are used later, as a set of
            // indices to skip.
            SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            return sparseArray;
        }

        @Override
        public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (this.mEnabled) {
                return wrapTransformation(transformationMethod);
            }
            return unwrapTransformation(transformationMethod);
        }

        private TransformationMethod unwrapTransformation(TransformationMethod transformationMethod) {
            if (transformationMethod instanceof TransformationDelegate) {
                // Only one layer of wrapping is removed.
                return ((TransformationDelegate) transformationMethod).getDelegate();
            }
            return transformationMethod;
        }

        private TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            // An already wrapped method is not wrapped twice, and password transformations are
            // left as they are.
            if (transformationMethod instanceof TransformationDelegate) {
                return transformationMethod;
            }
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new TransformationDelegate(transformationMethod);
        }

        @Override
        public final void setAllCaps(boolean allCaps) {
            // Only true triggers an update; false leaves the view unchanged.
            if (allCaps) {
                updateTransformationMethod();
            }
        }

        @Override
        public final void setEnabled(boolean enabled) {
            // The flag is stored first, because both updates read it to decide whether to add or
            // strip emoji handling.
            this.mEnabled = enabled;
            updateTransformationMethod();
            updateFilters();
        }

        @Override
        public final boolean isEnabled() {
            return this.mEnabled;
        }

        /**
         * Changes only the flag; the view's filters and transformation stay as they are until a
         * later update.
         */
        final void setEnabledFlag(boolean enabled) {
            this.mEnabled = enabled;
        }
    }
}
