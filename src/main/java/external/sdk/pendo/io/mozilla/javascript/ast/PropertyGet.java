/*
 * Represents a property access node whose left child is the target expression and whose right
 * child must be a Name. Every constructor forces the node type to 33 after delegating to
 * InfixExpression, and visit walks this node and then its two children in order. toSource rebuilds
 * source text as indent, target source, a separator string produced at runtime by decode, and
 * property source. decode assembles that string from the static key fields and byteData with help
 * from static methods looked up by reflection and cached in ReflectionCache, whose one-character
 * names come from decodeName. Static counters are stepped by most methods and steer some branches
 * by their parity.
 */
package external.sdk.pendo.io.mozilla.javascript.ast;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoder.DecodeState;
import o.ReflectionCache;

/**
 * AST node for a property-get operation, as in {@code a.b}.
 * The left operand is the target, the right operand the property name.
 */
public class PropertyGet extends InfixExpression {
    private static short[] shortData;
    private static byte[] byteData;
    /**
     * cycleA and cycleB are stepped modulo 128 inside decode, and their parity picks between
     * branches there.
     */
    private static int cycleA;
    private static int cycleB;
    /**
     * counterA and counterB are static, so every PropertyGet instance steps the same pair; each
     * step adds a constant and reduces modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Key values fed to decode; each is XORed with a fixed long mask before use, and only the low
     * bits kept by the following int, byte or short casts matter.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;

    private static final int seed;
    /**
     * dataBytes is empty, so decodeName must never read from it; the lengths it is called with
     * ensure that.
     */
    private static final byte[] dataBytes = {};

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decode(byte b, int i, int i2, int i3, short s, Object[] objArr) {
        // Every failure, including checked exceptions from reflection, is rethrown unchecked
        // through sneakyThrow at the end, so callers such as toSource need no throws clause.
        try {
            int i4 = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb2 = new StringBuilder();
            int i5 = keyB;
            int intValue;
            try {
                Object[] objArr2 = new Object[2];
                objArr2[1] = i5;
                objArr2[0] = i;
                // The Method is cached under a fixed integer key; on the first call the class is
                // loaded through ReflectionCache, the name comes from decodeName, and the result
                // is stored so later calls skip the lookup.
                Object method = ReflectionCache.methodCache.get(1093652749);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(295 - KeyEvent.getDeadChar(0, 0),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            16 - (android.os.Process.myPid() >> 22));
                    byte b2 = (byte) 0;
                    byte b3 = (byte) (b2 + 1);
                    Object[] objArr3 = new Object[1];
                    decodeName(b2, b3, (byte) (b3 - 1), objArr3);
                    method = cls.getMethod((String) objArr3[0], int.class, int.class);
                    ReflectionCache.methodCache.put(1093652749, method);
                }
                // Invoked as a static method (null receiver) with i and keyB; the int it returns
                // is either the string length or -1, which sends the code to byteData for the
                // length.
                intValue = (Integer) ((Method) method).invoke(null, objArr2);
            } catch (Throwable th) {
                // Reflection wraps exceptions thrown by the target in an
                // InvocationTargetException, so its cause is rethrown when present to surface the
                // real error.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i6;
            // A result of -1 sets i6 to 1; i6 both selects the byteData path and adds one to the
            // starting index computed later.
            if (intValue == -1) {
                i6 = 1;
            } else {
                i6 = 0;
            }
            if (i6 != 0) {
                byte[] bArr = byteData;
                if (bArr != null) {
                    int i7 = cycleB + 95;
                    cycleA = i7 % 128;
                    int length;
                    byte[] bArr2;
                    if (i7 % 2 != 0) {
                        length = bArr.length;
                        bArr2 = new byte[length];
                    } else {
                        length = bArr.length;
                        bArr2 = new byte[length];
                    }
                    // Each byte of byteData is passed through another reflectively invoked static
                    // method and written to a fresh array, leaving byteData itself unchanged.
                    for (int i8 = 0; i8 < length; i8++) {
                        byte b2 = bArr[i8];
                        byte byteValue;
                        try {
                            Object[] objArr2 = {(int) b2};
                            Object method = ReflectionCache.methodCache.get(360733321);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1893, (char) TextUtils.getOffsetAfter("", 0),
                                        22 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(360733321, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr2[i8] = byteValue;
                    }
                    bArr = bArr2;
                }
                if (bArr != null) {
                    byte[] bArr3 = byteData;
                    int i7 = keyA;
                    int intValue2;
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = i7;
                        objArr2[0] = i3;
                        Object method = ReflectionCache.methodCache.get(1093652749);
                        if (method == null) {
                            int i8 = 295 - KeyEvent.normalizeMetaState(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(i8,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    16 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) (b2 + 1);
                            Object[] objArr3 = new Object[1];
                            decodeName(b2, b3, (byte) (b3 - 1), objArr3);
                            method = cls.getMethod((String) objArr3[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1093652749, method);
                        }
                        intValue2 = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The length that replaces -1 is one byte of byteData at the reflectively
                    // computed index, unmasked, offset by keyB and narrowed to a byte.
                    intValue = (byte) ((byte) (int) (bArr3[intValue2] ^ 0x69a3025d3bd0b23dL)
                            + (int) (keyB ^ 0x69a3025d3bd0b23dL));
                } else {
                    intValue = (short) ((short) (int) (shortData[i3
                            + (int) (keyA ^ 0x69a3025d3bd0b23dL)] ^ 0x69a3025d3bd0b23dL)
                            + (int) (keyB ^ 0x69a3025d3bd0b23dL));
                }
            }
            // A zero or negative length leaves sb2 empty, so objArr[0] receives an empty string.
            if (intValue > 0) {
                // The start index depends on i3, the length, keyA and i6; characters are then read
                // from this index downward, so it must stay inside the table for all length minus
                // one reads.
                state.index = i3 + intValue - 2
                        + (int) (keyA ^ 0x69a3025d3bd0b23dL) + i6;
                int i7 = keyC;
                Object obj;
                try {
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = sb2;
                    objArr2[2] = i7;
                    objArr2[1] = i2;
                    objArr2[0] = state;
                    Object method = ReflectionCache.methodCache.get(451210786);
                    if (method == null) {
                        int i8 = ExpandableListView.getPackedPositionChild(0L) + 1374;
                        char c = (char) Color.red(0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class cls = (Class) ReflectionCache.loadClass(i8, c,
                                21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] objArr3 = new Object[1];
                        decodeName(b2, b3, (byte) b3, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(451210786, method);
                    }
                    // The returned object is cast to StringBuilder, so the reflective method has
                    // to return one; state.current is appended to it as the first character.
                    obj = ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) obj).append(state.current);
                // Each later character is the previous one plus a masked table value offset by s
                // and XORed with b, so this first character seeds the running sum.
                state.previous = state.current;
                byte[] bArr = byteData;
                if (bArr != null) {
                    int length = bArr.length;
                    byte[] bArr2 = new byte[length];
                    int i8 = cycleB + 33;
                    cycleA = i8 % 128;
                    int i9 = i8 % 2;
                    int i10 = 0;
                    while (i10 < length) {
                        int i11 = cycleA + 91;
                        cycleB = i11 % 128;
                        if (i11 % 2 == 0) {
                            bArr2[i10] = (byte) (int) (bArr[i10] | 0x69a3025d3bd0b23dL);
                            i10 = 0;
                            continue;
                        }
                        // The copy of byteData made here only decides i14, since the reads in the
                        // loop below index byteData directly.
                        bArr2[i10] = (byte) (int) (bArr[i10] ^ 0x69a3025d3bd0b23dL);
                        i10++;
                    }
                    int i12 = cycleA + 59;
                    cycleB = i12 % 128;
                    int i13 = i12 % 2;
                    bArr = bArr2;
                }
                int i14 = bArr != null ? 1 : 0;
                state.count = 1;
                // count starts at 1 because one character is already in sb2, giving intValue
                // characters in total; for a length of 3, two table entries are read, at index and
                // at index minus one.
                while (state.count < intValue) {
                    if (i14 != 0) {
                        byte b2 = (byte) (int) (byteData[state.index--]
                                ^ 0x69a3025d3bd0b23dL);
                        state.current = (char) (state.previous
                                + ((byte) (b2 + s) ^ b));
                    } else {
                        short s2 = (short) (int) (shortData[state.index--]
                                ^ 0x69a3025d3bd0b23dL);
                        state.current = (char) (state.previous
                                + ((short) (s2 + s) ^ b));
                    }
                    sb2.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            objArr[0] = sb2.toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a reflective method name from dataBytes and stores it in objArr[0].
    private static void decodeName(short s, byte b, short s2, Object[] objArr) {
        // The output length is 1 - 4*s2; both callers pass s2 as 0, giving a one-byte array.
        int i = 1 - s2 * 4;
        int i2 = s * 4 + 4;
        int i3 = 101 - b * 4;
        byte[] bArr = dataBytes;
        byte[] bArr2 = new byte[i];
        int i4;
        if (bArr == null) {
            i3 = -i3 + i;
            i2++;
            i4 = 0;
        } else {
            i4 = 0;
        }
        // The first byte is stored before any element of dataBytes is read, so with length 1 the
        // loop returns at once and the empty dataBytes is never indexed.
        while (true) {
            bArr2[i4] = (byte) i3;
            if (++i4 == i) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char in the range 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 = -bArr[i2] + i3;
            i2++;
        }
    }

    static {
        seed = 39;
        cycleA = 0;
        cycleB = 1;
        counterA = 0;
        counterB = 1;
        keyA = 713517219;
        keyB = 1003532913;
        keyC = 960068730;
        // byteData is private and assigned only here, so it is non-null after class initialization
        // and decode takes its byteData branches rather than the shortData ones.
        byteData = new byte[]{61};
    }

    /**
     * Each constructor sets type to 33 after super returns, so the node reports that type whatever
     * the superclass constructor assigned.
     */
    public PropertyGet() {
        this.type = 33;
    }

    public PropertyGet(int i) {
        super(i);
        this.type = 33;
    }

    public PropertyGet(int i, int i2) {
        super(i, i2);
        this.type = 33;
    }

    public PropertyGet(int i, int i2, AstNode astNode, Name name) {
        super(i, i2, astNode, name);
        this.type = 33;
    }

    public PropertyGet(AstNode astNode, Name name) {
        super(astNode, name);
        this.type = 33;
    }

    public PropertyGet(AstNode astNode, Name name, int i) {
        // This overload already passes 33 to InfixExpression, so the assignment after it repeats
        // the same value.
        super(33, astNode, name, i);
        this.type = 33;
    }

    @Override
    public void visit(NodeVisitor nodeVisitor) {
        int i = 2 % 2;
        // Children are visited only when the visitor returns true for this node, and the target is
        // visited before the property.
        if (nodeVisitor.visit(this)) {
            int i2 = counterB + 119;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                getTarget().visit(nodeVisitor);
                getProperty().visit(nodeVisitor);
                ((Object) null).hashCode();
                throw null;
            }
            getTarget().visit(nodeVisitor);
            getProperty().visit(nodeVisitor);
            int i3 = counterB + 21;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 4 / 3;
            }
        }
    }

    @Override
    public String toSource(int i) {
        int i2 = 2 % 2;
        StringBuilder sb2 = new StringBuilder();
        // Both operands are rendered with indent 0, so only this node's leading indent appears in
        // the output.
        sb2.append(makeIndent(i));
        sb2.append(getLeft().toSource(0));
        // The decode arguments come from platform calls on fixed inputs such as empty strings and
        // zero.
        byte b = (byte) (TextUtils.getOffsetAfter("", 0) - 48);
        int i3 = AndroidCharacter.getMirror('0') - 123;
        int i4 = MotionEvent.axisFromString("") - 48877080;
        int i5 = -290970270 - View.MeasureSpec.getSize(0);
        short s = (short) (-1 - android.os.Process.getGidForName(""));
        Object[] objArr = new Object[1];
        decode(b, i3, i4, i5, s, objArr);
        sb2.append(((String) objArr[0]).intern());
        sb2.append(getRight().toSource(0));
        String result = sb2.toString();
        // The result is already built, so this counter step does not change what is returned.
        int i6 = counterA + 17;
        counterB = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    public void setTarget(AstNode astNode) {
        int i = 2 % 2;
        int i2 = counterA + 33;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The target is kept as the left operand, which getTarget and toSource read back.
        setLeft(astNode);
        if (i3 == 0) {
            int i4 = 22 / 0;
        }
        int i5 = counterB + 97;
        counterA = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public void setProperty(Name name) {
        int i = 2 % 2;
        int i2 = counterA + 43;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        // The property is kept as the right operand, which getProperty casts back to Name.
        setRight(name);
        int i4 = counterA + 87;
        counterB = i4 % 128;
        int i5 = i4 % 2;
    }

    public AstNode getTarget() {
        int i = 2 % 2;
        int i2 = counterB + 99;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        AstNode left = getLeft();
        int i4 = counterB + 125;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return left;
    }

    public Name getProperty() {
        int i = 2 % 2;
        int i2 = counterB + 7;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        // The cast throws ClassCastException if the right operand was set to something other than
        // a Name through the superclass setters.
        Name name = (Name) getRight();
        int i4 = counterA + 119;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
        return name;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
        // not, propagates unchanged; the RuntimeException return type only lets callers write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }
}
