/*
 * Implements a variable declaration on top of DeclarationBase. It keeps one ValueType, given to
 * the constructor or to setType, and serves it through getType and getReturnType. The collection
 * queries answer with empty immutable collections, and the receiver and visitor queries answer
 * with null. getOriginal, getDeclarationOriginal, getSourcedOriginal and getParseResult all return
 * the same object: the superclass's sourced original, cast to VariableDeclaration. Null checks in
 * the constructor and in several getters go through throwNotNull, which formats a fixed message
 * and throws. Most methods also step the shared static counters stateA and stateB, and
 * decryptString builds strings through reflected helper methods.
 */
package core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class BaseVariableDescriptor extends DeclarationBase implements VariableDeclaration {
    /**
     * Byte table read by decodeString; its first entry is the seed passed to decodeString for
     * every method-name lookup in decryptString.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyMask = 243;
    /**
     * Character table that decryptString remaps and then slices by offset and length.
     */
    private static char[] charTable = {};

    /**
     * The variable's type, set by the constructor or by setType; getType throws instead of
     * returning a null here.
     */
    private ValueType cachedValue;

    // Counters stepped on each call; their parity selects between branches.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are written only as (other counter + constant) % 128, so after any update
     * each holds a value in 0..127 and its low bit picks a branch. counterA is never written, so
     * decryptString always computes counterA + 19 = 19, which is odd.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public Transformable transform(DescriptorTransform mapping) {
        int zero = 2 % 2;
        int next = stateA + 79;
        stateB = next % 128;
        int flag = next % 2;
        // The transformation itself is delegated to transformVariable, and its result is returned
        // as the Transformable.
        VariableDeclaration transformed = transformVariable(mapping);
        if (flag == 0) {
            int quotient = 97 / 0;
        }
        return transformed;
    }

    @Override
    public Declaration getDeclarationOriginal() {
        int zero = 2 % 2;
        int next = stateB + 41;
        stateA = next % 128;
        int flag = next % 2;
        // Goes through getOriginal, so a null original fails there with index 5 rather than here.
        VariableDeclaration original = getOriginal();
        int next2 = stateB + 79;
        stateA = next2 % 128;
        int flag2 = next2 % 2;
        return original;
    }

    @Override
    public SourcedDeclaration getSourcedOriginal() {
        int zero = 2 % 2;
        int next = stateB + 33;
        stateA = next % 128;
        int flag = next % 2;
        // Returns the same object as getDeclarationOriginal; only the declared return type
        // differs.
        VariableDeclaration original = getOriginal();
        int next2 = stateB + 49;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return original;
    }

    @Override
    public DeclarationElement getParseResult() {
        int zero = 2 % 2;
        int next = stateA + 75;
        stateB = next % 128;
        int flag = next % 2;
        // Same original again, widened to DeclarationElement so callers asking for the parse
        // result get the variable itself.
        VariableDeclaration original = getOriginal();
        int next2 = stateB + 69;
        stateA = next2 % 128;
        int flag2 = next2 % 2;
        return original;
    }

    public BaseVariableDescriptor(DeclarationElement parseResult, AnnotationSet configuration, Identifier interestingOffsets, ValueType interestingOffset, SourceInfo xmlSnippets) {
        // Java requires the superclass call first, so the superclass sees the four values before
        // any null check below runs.
        super(parseResult, configuration, interestingOffsets, xmlSnippets);
        if (parseResult == null) {
            // Index 0 reports the parameter as 'containingDeclaration' in an
            // IllegalArgumentException.
            throwNotNull(0);
        }
        if (configuration == null) {
            throwNotNull(1);
            int next = stateA + 69;
            stateB = next % 128;
            int flag = next % 2;
            int zero = 2 % 2;
        }
        // The index passed here, 2 or 3, depends on the parity of stateA + 45. Index 3 names the
        // parameter 'source', and index 2 names it with a string built by decryptString. Either
        // way the result is an IllegalArgumentException.
        if (interestingOffsets == null) {
            int next2 = stateA + 45;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                throwNotNull(3);
            } else {
                throwNotNull(2);
            }
            int zero = 2 % 2;
        }
        if (xmlSnippets == null) {
            int next3 = stateA + 69;
            stateB = next3 % 128;
            if (next3 % 2 == 0) {
                throwNotNull(2);
            } else {
                throwNotNull(3);
            }
        }
        // interestingOffset is not null-checked, so a null type is accepted here and only fails
        // later, when getType reads it.
        this.cachedValue = interestingOffset;
    }

    @Override
    public final ValueType getType() {
        int zero = 2 % 2;
        int next = stateA + 47;
        stateB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        ValueType testFileInfoFeature = this.cachedValue;
        // With a null type, stateB + 49 picks the index. Even sums pass 4, an
        // IllegalStateException naming getType; odd sums pass 3, an IllegalArgumentException.
        if (testFileInfoFeature == null) {
            int next2 = stateB + 49;
            stateA = next2 % 128;
            throwNotNull(next2 % 2 != 0 ? 3 : 4);
        }
        return testFileInfoFeature;
    }

    public final void setType(ValueType index) {
        int zero = 2 % 2;
        int next = stateA + 45;
        stateB = next % 128;
        int flag = next % 2;
        // No null check on store, so a null set here is reported only by the next getType or
        // getReturnType call.
        this.cachedValue = index;
        if (flag == 0) {
            throw null;
        }
    }

    public VariableDeclaration getOriginal() {
        int zero = 2 % 2;
        int next = stateB + 41;
        stateA = next % 128;
        int flag = next % 2;
        // Calls the superclass version explicitly. A plain getSourcedOriginal() would dispatch to
        // this class's override, which calls getOriginal again and would recurse.
        VariableDeclaration original = (VariableDeclaration) super.getSourcedOriginal();
        if (flag != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (original == null) {
            // Index 5 produces an IllegalStateException whose message names getOriginal.
            throwNotNull(5);
        }
        int next2 = stateA + 71;
        stateB = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return original;
    }

    @Override
    public final List<ParameterDeclaration> getNotifyDebuggers() {
        int zero = 2 % 2;
        int next = stateB + 23;
        stateA = next % 128;
        if (next % 2 != 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        // Collections.emptyList returns a shared immutable list, so callers cannot add value
        // parameters to it. The null-check message for index 6 names this method
        // getValueParameters.
        List<ParameterDeclaration> emptyList = Collections.emptyList();
        if (emptyList == null) {
            throwNotNull(6);
            int next2 = stateB + 5;
            stateA = next2 % 128;
            int flag = next2 % 2;
        }
        int next3 = stateA + 47;
        stateB = next3 % 128;
        int flag2 = next3 % 2;
        return emptyList;
    }

    @Override
    public Collection<? extends Declaration> getOverriddenDescriptors() {
        int zero = 2 % 2;
        int next = stateB + 13;
        stateA = next % 128;
        int flag = next % 2;
        // Shared immutable empty set; nothing overrides a declaration of this kind through this
        // method.
        Set<Declaration> emptySet = Collections.emptySet();
        if (emptySet == null) {
            throwNotNull(7);
            int next2 = stateA + 119;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                int i = 3 % 4;
            }
        }
        return emptySet;
    }

    @Override
    public List<TypeParameterDeclaration> getTypeParameters() {
        int zero = 2 % 2;
        // Shared immutable empty list; this declaration exposes no type parameters.
        List<TypeParameterDeclaration> emptyList = Collections.emptyList();
        if (emptyList == null) {
            int next = stateB + 117;
            stateA = next % 128;
            int flag = next % 2;
            throwNotNull(8);
            int next2 = stateA + 63;
            stateB = next2 % 128;
            int flag2 = next2 % 2;
        }
        return emptyList;
    }

    @Override
    public List<ReceiverParameter> getContextReceiverParameters() {
        int zero = 2 % 2;
        int next = stateB + 115;
        stateA = next % 128;
        int flag = next % 2;
        // Shared immutable empty list; this declaration exposes no context receivers.
        List<ReceiverParameter> emptyList = Collections.emptyList();
        if (emptyList == null) {
            throwNotNull(9);
            int next2 = stateB + 115;
            stateA = next2 % 128;
            int flag2 = next2 % 2;
        }
        int next3 = stateA + 83;
        stateB = next3 % 128;
        if (next3 % 2 == 0) {
            throw null;
        }
        return emptyList;
    }

    @Override
    public ValueType getReturnType() {
        int zero = 2 % 2;
        int next = stateB + 61;
        stateA = next % 128;
        int flag = next % 2;
        // The return type is the variable's own type, so this and getType always agree, and a null
        // type fails inside getType first.
        ValueType returnType = getType();
        if (returnType == null) {
            throwNotNull(10);
            int next2 = stateB + 123;
            stateA = next2 % 128;
            int flag2 = next2 % 2;
        }
        return returnType;
    }

    // Decodes a string from the character table into out[0].
    private static void decryptString(byte[] mask, int[] params, boolean reverse, Object[] out) {
        try {
            int zero = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Every table char is remapped through a reflected static method taking an int,
                // building a new table of the same length. Since next is always odd, the else
                // branch with position++ is the one that runs.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int next = counterA + 19;
                        counterB = next % 128;
                        if (next % 2 == 0) {
                            char value = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                // Reflected methods are kept in ClassResolver.methodCache under a
                                // fixed int key. On a miss the class is resolved through
                                // ClassResolver.resolve, the method name comes from decodeString,
                                // and the Method is stored, so later calls skip the lookup.
                                Object method = ClassResolver.methodCache.get(-480715033);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 626, (char) (android.os.Process.myTid() >> 22),
                                            TextUtils.indexOf("", '0', 0) + 24);
                                    byte seed = (byte) encodedBytes[0];
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeString(seed, seedCopy, (byte) seedCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-480715033, method);
                                }
                                // invoke with a null receiver means the looked-up method is
                                // static; its boxed result is unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            mapped[position] = charValue;
                            position >>= 1;
                        } else {
                            char value = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassResolver.methodCache.get(-480715033);
                                if (method == null) {
                                    int classIndex = 625 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    char classKey = (char) (android.os.Process.myTid() >> 22);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ClassResolver.resolve(classIndex, classKey,
                                            23
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    byte seed = (byte) encodedBytes[0];
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeString(seed, seedCopy, (byte) seedCopy, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ClassResolver.methodCache.put(-480715033, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Unlike the other branches, this one throws directly. The cause
                                // of the reflective failure, or the failure itself when there is
                                // no cause, is thrown and then passed unchanged through
                                // rethrowUnchecked.
                                Throwable cause = error.getCause();
                                throw (cause != null ? cause : error);
                            }
                            mapped[position] = charValue;
                            position++;
                        }
                    }
                    table = mapped;
                }
                char[] result = new char[length];
                // Takes params[1] chars starting at params[0]. For example, offset 3 and length 4
                // copy table[3..6]; a range past the table end throws from System.arraycopy.
                System.arraycopy(table, offset, result, 0, length);
                if (mask != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        // mask[i] == 1 selects one two-int helper and any other value a second
                        // one. Both combine the current char with the previously decoded char, so
                        // each output char depends on the one before it.
                        if (mask[holder.index] == 1) {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(127792138);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolve(View.MeasureSpec.getSize(0)
                                            + 1160, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 63951),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 20);
                                    byte seed = (byte) encodedBytes[0];
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeString(seed, seedCopy, (byte) (seedCopy + 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(127792138, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = result[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(1678834727);
                                if (method == null) {
                                    Class type = (Class) ClassResolver.resolve(1468 - View.resolveSize(0, 0),
                                            (char) (38449 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            View.MeasureSpec.getMode(0) + 47);
                                    byte seed = (byte) encodedBytes[0];
                                    byte seedCopy = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeString(seed, seedCopy, (byte) (seedCopy | 6), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(1678834727, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The decoded char, not the raw one, feeds the next step, chaining the
                        // whole sequence.
                        previous = decoded[holder.index];
                        try {
                            // The loop body never increments holder.index itself, so moving to the
                            // next char and ending the loop depend on this reflected call updating
                            // the holder it is given.
                            Object[] args = {holder, holder};
                            Object method = ClassResolver.methodCache.get(-649221221);
                            if (method == null) {
                                Class type = (Class) ClassResolver.resolve(452
                                        - TextUtils.indexOf("", "", 0),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20);
                                byte seed = (byte) encodedBytes[0];
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeString(seed, seedCopy, (byte) (seedCopy | 8), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-649221221, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                // Left rotation by params[3]. With length 5 and rotation 2, "abcde" has "ab"
                // copied to the last two slots and "cde" to the first three, giving "cdeab". The
                // copy is needed because source and target would overlap.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - rotation, rotation);
                    System.arraycopy(copy, rotation, result, 0, length - rotation);
                }
                // Reverses in place by mirrored index: with length 4, slot 0 takes slot 3 and slot
                // 1 takes slot 2, so "cdea" becomes "aedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int index = 0; index < length; index++) {
                        holder.index = index;
                        reversed[holder.index] = result[(length - holder.index) - 1];
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    int next = counterA + 117;
                    counterB = next % 128;
                    int flag = next % 2;
                    for (int index = 0; index < length; index++) {
                        holder.index = index;
                        // Subtracts params[2] from each char code; with a shift of 3, 'd' (100)
                        // becomes 'a' (97).
                        result[holder.index] = (char) (result[holder.index] - params[2]);
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through break decode, where failure is always set first. The cause of a
            // reflective invocation failure is preferred, so the helper's own exception surfaces.
            Throwable cause = failure.getCause();
            throw (cause != null ? cause : failure);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrowUnchecked without wrapping.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public boolean isMarked() {
        int zero = 2 % 2;
        int next = stateB + 55;
        stateA = next % 128;
        // The answer is the low bit of stateB + 55. For example, stateB = 1 gives 56, so false,
        // and stateA becomes 56. Only other methods change stateB, so repeated calls alone return
        // the same value.
        return next % 2 != 0;
    }

    @Override
    public boolean isSpecial() {
        int zero = 2 % 2;
        int next = stateA + 81;
        int reduced = stateB = next % 128;
        int flag = next % 2;
        int next2 = reduced + 21;
        stateA = next2 % 128;
        int flag2 = next2 % 2;
        // Always false, whatever the counters hold.
        return false;
    }

    @Override
    public <V> V accept(Declaration.Visitor<V> visitor) {
        int zero = 2 % 2;
        int next = stateA + 61;
        int reduced = stateB = next % 128;
        int flag = next % 2;
        int next2 = reduced + 67;
        stateA = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        // The visitor is never called; a normal return yields null.
        return null;
    }

    @Override
    public ReceiverParameter getReceiver() {
        int zero = 2 % 2;
        int next = stateA + 11;
        int reduced = stateB = next % 128;
        int flag = next % 2;
        int next2 = reduced + 85;
        stateA = next2 % 128;
        int flag2 = next2 % 2;
        // Always null: the variable has no dispatch receiver.
        return null;
    }

    @Override
    public ReceiverParameter getOuterReceiver() {
        int zero = 2 % 2;
        // The sum is reduced mod 128 before it is stored and tested, so stateB stays in 0..127.
        int next = (stateA + 117) % 128;
        stateB = next;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A normal return yields null: the variable has no outer receiver.
        return null;
    }

    // Throws the null-check failure for a constructor parameter (0-3) or a returned value (4-10).
    private static void throwNotNull(int index) {
        int zero = 2 % 2;
        String str;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                str = "@NotNull method %s.%s must not return null";
                break;
            default:
                str = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        int size;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                // The return-null message has two %s slots and the parameter message three, so the
                // argument array is sized to match the chosen format.
                size = 2;
                break;
            default:
                size = 3;
                break;
        }
        Object[] args = new Object[size];
        switch (index) {
            case 1:
                args[0] = "annotations";
                break;
            case 2: {
                byte[] mask = {};
                int[] params = {};
                Object[] decoded = new Object[1];
                // The parameter name for index 2 is built at runtime by decryptString and
                // interned, so repeated failures share one String instance.
                decryptString(mask, params, false, decoded);
                args[0] = ((String) decoded[0]).intern();
                break;
            }
            case 3:
                args[0] = "source";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/VariableDescriptorImpl";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        switch (index) {
            case 4: {
                args[1] = "getType";
                int next = stateA + 49;
                stateB = next % 128;
                int flag = next % 2;
                break;
            }
            case 5:
                args[1] = "getOriginal";
                break;
            case 6:
                args[1] = "getValueParameters";
                break;
            case 7:
                args[1] = "getOverriddenDescriptors";
                break;
            case 8:
                args[1] = "getTypeParameters";
                break;
            case 9:
                args[1] = "getContextReceiverParameters";
                break;
            case 10:
                args[1] = "getReturnType";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/VariableDescriptorImpl";
                break;
        }
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                break;
            default:
                args[2] = "<init>";
                break;
        }
        // Example: index 7 gives "@NotNull method
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/VariableDescriptorImpl.getOverriddenDescriptors
        // must not return null".
        String format = String.format(str, args);
        RuntimeException exception;
        switch (index) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                exception = new IllegalStateException(format);
                int next = stateB + 99;
                stateA = next % 128;
                int flag = next % 2;
                break;
            }
            default:
                exception = new IllegalArgumentException(format);
                break;
        }
        throw exception;
    }

    // Builds a string from the encoded byte table into putStacktrace[0].
    private static void decodeString(byte b, int stringPtr, short shift, Object[] putStacktrace) {
        // The first output byte is shift + 98, and each later byte adds the next table entry to
        // the running value. The read starts at table index 4 - 3 * b.
        int value = shift + 98;
        int doubled = stringPtr * 2;
        byte[] encodedString = encodedBytes;
        int byteArrayPtr = 4 - b * 3;
        // The output holds 1 - 2 * stringPtr bytes and the loop stops after writing index -2 *
        // stringPtr. For example, stringPtr = -2 gives a 5-byte array filled at indices 0 to 4.
        // The stop test only triggers when stringPtr is zero or negative.
        byte[] putString = new byte[1 - doubled];
        int stringLength = 0 - doubled;
        int byteArrayLength = -1;
        if (encodedString == null) {
            int count = byteArrayPtr;
            count++;
            value = byteArrayPtr + value;
            byteArrayPtr = count;
        }
        while (true) {
            byteArrayLength++;
            putString[byteArrayLength] = (byte) value;
            if (byteArrayLength == stringLength) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char (b & 0xff), with no charset decoding.
                putStacktrace[0] = new String(putString, 0);
                return;
            }
            byte delta = encodedString[byteArrayPtr];
            byteArrayPtr++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic types are erased, so this cast checks nothing and the original throwable is
        // rethrown unchanged. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(x), so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
