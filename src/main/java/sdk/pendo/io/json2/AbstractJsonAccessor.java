/*
 * Implements the generic JSON tree operations over plain Java collections, with a JSON object held
 * as a Map keyed by string and a JSON array as a List. Reads go through getValue, getItem, keys,
 * length and toIterable, and writes go through setProperty and setItem; isList and isMap decide
 * which branch each one takes. Unsupported shapes raise InvalidOperationException or
 * UnsupportedOperationException. For a null input, length builds its type label with the private
 * decodeString routine, which combines static tables with helper methods resolved by reflection
 * and cached in ClassResolver.methodCache. Each public method also advances the shared static
 * counters counterA and counterB modulo 128.
 */
package sdk.pendo.io.json2;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.ClassResolver;
import runtime.DecodeState;

import sdk.pendo.io.jsonerrors.InvalidOperationException;

public abstract class AbstractJsonAccessor implements JsonAccessor {
	/**
	 * Byte table read by decodeString both through a reflective per-byte helper and by a direct
	 * XOR with a fixed 64-bit mask; characters are read from it downward starting at state.index.
	 */
	private static byte[] encodedText;
	/**
	 * Fallback table decodeString reads when encodedText is null, indexed the same downward way.
	 */
	private static short[] shortTable;
	/**
	 * Passed unchanged to the four-argument reflective helper that produces the first decoded
	 * character.
	 */
	private static int codeBase;
	/**
	 * Supplied as the second argument of the length helper and added, after masking, to lengths
	 * read from the tables.
	 */
	private static int keyBase;
	/**
	 * Added, after masking, to table positions when decodeString picks the start index and the
	 * length entry.
	 */
	private static int keyOffset;
	/**
	 * Static counters shared by all accessor methods; each update keeps them in 0..127 through %
	 * 128.
	 */
	private static int counterA;
	private static int counterB;
	/**
	 * Counters touched only inside decodeString, also kept in 0..127.
	 */
	private static int stateA;
	private static int stateB;
	private static final int seed;
	private static final byte[] encodedBytes;

	/**
	 * Returns JsonAccessor.missingValue instead of null when the key is absent, so a key
	 * explicitly mapped to null (returned as null by map.get) stays distinct from a missing one. A
	 * non-Map obj fails the cast with ClassCastException.
	 */
	@Override
	public Object getValue(Object obj, String prop) {
		int minorVersion = 2 % 2;
		int next = counterA + 67;
		counterB = next % 128;
		int parity = next % 2;
		Map<?, ?> map = (Map<?, ?>) obj;
		if (!map.containsKey(prop)) {
			Object missing = JsonAccessor.missingValue;
			int check = counterB + 1;
			counterA = check % 128;
			if (check % 2 != 0) {
				int unreachable = 69 / 0;
			}
			return missing;
		}
		return map.get(prop);
	}

	/**
	 * Reads position idx of the list; an index outside 0..size-1 raises the list's
	 * IndexOutOfBoundsException, and a non-list fails the cast.
	 */
	@Override
	public Object getItem(Object obj, int idx) {
		int minorVersion = 2 % 2;
		int next = counterA + 37;
		counterB = next % 128;
		int parity = next % 2;
		Object item = ((List<?>) obj).get(idx);
		int check = counterA + 27;
		counterB = check % 128;
		if (check % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return item;
	}

	/**
	 * Dispatches on the runtime type: a List gives its size, a Map the number of its keys, and a
	 * String its char count, e.g. 3 for "abc". Anything else, null included, ends in an
	 * InvalidOperationException whose message names the type.
	 */
	@Override
	public int length(Object obj) {
		int minorVersion = 2 % 2;
		if (isList(obj)) {
			return ((List<?>) obj).size();
		}
		if (isMap(obj)) {
			return keys(obj).size();
		}
		if (obj instanceof String) {
			int next = counterB + 27;
			counterA = next % 128;
			int parity = next % 2;
			return ((String) obj).length();
		}
		StringBuilder message = new StringBuilder("length operation cannot be applied to ");
		String type;
		if (obj != null) {
			int check = counterB + 33;
			counterA = check % 128;
			if (check % 2 != 0) {
				obj.getClass().getName();
				throw null;
			}
			type = obj.getClass().getName();
		} else {
			// A null value has no class to name, so the label comes from decodeString, with its
			// arguments built from platform calls on empty or zero inputs.
			int code = -56 - TextUtils.getOffsetBefore("", 0);
			short base = (short) (TextUtils.getTrimmedLength("") + 31);
			int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 498502638;
			byte round = (byte) Color.blue(0);
			int offset = 585046074 - (ViewConfiguration.getTouchSlop() >> 8);
			Object[] output = new Object[1];
			decodeString(code, base, key, round, offset, output);
			type = ((String) output[0]).intern();
			int check = counterA + 95;
			counterB = check % 128;
			int parity = check % 2;
		}
		throw new InvalidOperationException(message.append(type).toString());
	}

	/**
	 * Lists are rejected with UnsupportedOperationException; anything else is cast to a
	 * String-keyed Map and its keySet view is returned, so length counts map entries through it.
	 */
	@Override
	public Collection<String> keys(Object obj) {
		int minorVersion = 2 % 2;
		int next = counterA + 13;
		counterB = next % 128;
		if (next % 2 == 0) {
			isList(obj);
			((Object) null).hashCode();
			throw null;
		}
		if (isList(obj)) {
			throw new UnsupportedOperationException();
		}
		Set<String> set = ((Map<String, ?>) obj).keySet();
		int check = counterA + 15;
		counterB = check % 128;
		if (check % 2 == 0) {
			int unreachable = 73 / 0;
		}
		return set;
	}

	/**
	 * Returns its argument unchanged; only the shared counters move.
	 */
	@Override
	public Object identity(Object obj) {
		int oddCheck = 2 % 2;
		int base = counterA;
		int next = base + 33;
		counterB = next % 128;
		int parity = next % 2;
		int after = base + 125;
		counterB = after % 128;
		int afterParity = after % 2;
		return obj;
	}

	/**
	 * Anything that is not a List raises InvalidOperationException carrying the object's class
	 * name; a list is handed back as its own Iterable.
	 */
	@Override
	public Iterable<?> toIterable(Object obj) {
		int temp = 2 % 2;
		if (!isList(obj)) {
			String classLabel;
			if (new StringBuilder("Cannot iterate over ").append(obj).toString() != null) {
				classLabel = obj.getClass().getName();
			} else {
				int code = KeyEvent.keyCodeFromString("") - 56;
				short base = (short) (MotionEvent.axisFromString("") + 32);
				int key = ExpandableListView.getPackedPositionType(0L) + 498502638;
				byte round = (byte) (AndroidCharacter.getMirror('0') - 48);
				int offset = 585046074 - (ViewConfiguration.getJumpTapTimeout() >> 16);
				Object[] output = new Object[1];
				decodeString(code, base, key, round, offset, output);
				classLabel = ((String) output[0]).intern();
				int check = counterA + 85;
				counterB = check % 128;
				int parity = check % 2;
			}
			throw new InvalidOperationException(classLabel);
		}
		int base = counterA;
		int next = base + 111;
		counterB = next % 128;
		int parity = next % 2;
		Iterable<?> result = (Iterable<?>) obj;
		if (parity == 0) {
			throw null;
		}
		base += 77;
		counterB = base % 128;
		int afterParity = base % 2;
		return result;
	}

	/**
	 * Writing at an index equal to the current size appends, so a 3-element list grows to 4 when
	 * index is 3. Smaller indexes overwrite through set, and larger ones raise the list's
	 * IndexOutOfBoundsException. Non-lists raise UnsupportedOperationException.
	 */
	@Override
	public void setItem(Object jsonObject, int index, Object value) {
		int unused = 2 % 2;
		int next = counterB + 107;
		counterA = next % 128;
		int parity = next % 2;
		if (!isList(jsonObject)) {
			throw new UnsupportedOperationException();
		}
		int check = counterB + 49;
		counterA = check % 128;
		int checkParity = check % 2;
		List<Object> list = (List<Object>) jsonObject;
		if (checkParity != 0) {
			list.size();
			throw null;
		}
		if (index == list.size()) {
			list.add(value);
			int after = counterA + 1;
			counterB = after % 128;
			int afterParity = after % 2;
			return;
		}
		list.set(index, value);
	}

	/**
	 * Only Map targets are accepted, and the value is stored under property.toString(), so an
	 * Integer property 5 becomes key "5" and a null property throws NullPointerException. Other
	 * targets raise InvalidOperationException naming their class.
	 */
	@Override
	public void setProperty(Object jsonObject, Object property, Object value) {
		int aux = 2 % 2;
		if (!isMap(jsonObject)) {
			String name;
			if (new StringBuilder("setProperty operation cannot be used with ").append(jsonObject).toString() != null) {
				int check = counterB + 37;
				counterA = check % 128;
				if (check % 2 != 0) {
					jsonObject.getClass().getName();
					throw null;
				}
				name = jsonObject.getClass().getName();
			} else {
				long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
				int code = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 57;
				short base = (short) (31 - (ViewConfiguration.getTapTimeout() >> 16));
				int key = 498502637 - (byte) KeyEvent.getModifierMetaStateMask();
				float length = PointF.length(0.0F, 0.0F);
				byte round = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
				int offset = 585046074 - KeyEvent.normalizeMetaState(0);
				Object[] output = new Object[1];
				decodeString(code, base, key, round, offset, output);
				name = ((String) output[0]).intern();
			}
			throw new InvalidOperationException(name);
		}
		int next = counterB + 11;
		counterA = next % 128;
		int parity = next % 2;
		((Map<String, Object>) jsonObject).put(property.toString(), value);
	}

	/**
	 * Type test the other accessors use to choose the array branch; null is not an instance of
	 * List, so it yields false.
	 */
	@Override
	public boolean isList(Object obj) {
		int version = 2 % 2;
		int next = counterB + 23;
		int current = counterA = next % 128;
		int parity = next % 2;
		boolean result = obj instanceof List;
		int check = current + 19;
		counterB = check % 128;
		if (check % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return result;
	}

	/**
	 * Type test for the object branch; null yields false, so setProperty and length reject it.
	 */
	@Override
	public boolean isMap(Object obj) {
		int version = 2 % 2;
		int next = counterA + 119;
		counterB = next % 128;
		int parity = next % 2;
		boolean result = obj instanceof Map;
		if (parity == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return result;
	}

	static {
		// Initial counter values and the constants that decodeString mixes into its arithmetic;
		// both byte tables start as empty arrays.
		encodedBytes = new byte[]{};
		seed = 209;
		stateA = 0;
		stateB = 1;
		counterA = 0;
		counterB = 1;
		keyOffset = -420456965;
		keyBase = 1003532810;
		codeBase = -644233539;
		encodedText = new byte[]{};
	}

	// Builds a method name from encodedBytes and stores it in output[0].
	private static void decodeKey(byte position, short base, short length, Object[] output) {
		// The first output byte is base*4+97, and each following one subtracts the next src byte
		// from the running value. dst holds 1 - length*3 bytes, so a length of 0 gives a single
		// byte and the loop stops at once because pos equals last.
		int value = base * 4 + 97;
		int scaledLength = length * 3;
		int index = 3 - position * 2;
		byte[] src = encodedBytes;
		byte[] dst = new byte[1 - scaledLength];
		int last = 0 - scaledLength;
		int pos;
		if (src == null) {
			pos = 0;
			value += -last;
		} else {
			pos = 0;
		}
		while (true) {
			dst[pos] = (byte) value;
			if (pos == last) {
				// The deprecated hibyte constructor turns each byte into a char with a zero high
				// byte.
				output[0] = new String(dst, 0);
				return;
			}
			index++;
			pos++;
			value += -src[index];
		}
	}

	// Decodes an obfuscated string through reflectively resolved helpers and stores it in output[0].
	private static void decodeString(int code, short base, int key, byte round, int offset, Object[] output) {
		try {
			int unused = 2 % 2;
			// state carries index, counter, current and previous characters between the reflective
			// helper and the local loop below.
			DecodeState state = new DecodeState();
			StringBuilder sb = new StringBuilder();
			int keyValue = keyBase;
			Throwable failure;
			decode: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = keyValue;
					args[0] = code;
					// Resolved Method objects are cached under fixed integer keys, so loadClass
					// and decodeKey run only when a key has no cached Method yet; later calls
					// reuse it.
					Object method = ClassResolver.methodCache.get(1093652749);
					if (method == null) {
						Class<?> cls = (Class<?>) ClassResolver.loadClass(295 - TextUtils.getTrimmedLength(""),
								(char) TextUtils.indexOf("", ""), 16 - (ViewConfiguration.getTouchSlop() >> 8));
						byte zero = (byte) 0;
						byte same = (byte) zero;
						Object[] name = new Object[1];
						decodeKey(zero, same, (byte) same, name);
						method = cls.getMethod((String) name[0], int.class, int.class);
						ClassResolver.methodCache.put(1093652749, method);
					}
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					failure = t;
					break decode;
				}
				int marker;
				// A helper result of -1 sets marker to 1, which selects the table-driven length
				// below and shifts the start index by one.
				if (length == -1) {
					int next = stateB + 99;
					stateA = next % 128;
					int parity = next % 2;
					marker = 1;
				} else {
					marker = 0;
				}
				if ((marker ^ 1) != 1) {
					byte[] data = encodedText;
					if (data != null) {
						int size = data.length;
						byte[] decoded = new byte[size];
						for (int idx = 0; idx < size; idx++) {
							byte raw = data[idx];
							byte value;
							try {
								Object[] args = {(int) raw};
								Object method = ClassResolver.methodCache.get(360733321);
								if (method == null) {
									method = ((Class<?>) ClassResolver.loadClass((ViewConfiguration.getScrollBarFadeDuration()
											>> 16) + 1892, (char) Color.red(0), TextUtils.getOffsetAfter("", 0) + 22))
											.getMethod("", int.class);
									ClassResolver.methodCache.put(360733321, method);
								}
								value = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								failure = t;
								break decode;
							}
							decoded[idx] = value;
						}
						data = decoded;
					}
					// The length is taken from encodedText at a helper-computed index, or else
					// from shortTable at offset plus the masked keyOffset. Each XOR with the
					// 64-bit mask is narrowed to int, keeping only its low 32 bits, before the
					// byte or short cast.
					if (data != null) {
						byte[] table = encodedText;
						int mask = keyOffset;
						int index;
						try {
							Object[] args = new Object[2];
							args[1] = mask;
							args[0] = offset;
							Object method = ClassResolver.methodCache.get(1093652749);
							if (method == null) {
								Class<?> cls = (Class<?>) ClassResolver.loadClass(295
										- Gravity.getAbsoluteGravity(0, 0), (char) Color.blue(0),
										16 - View.getDefaultSize(0, 0));
								byte zero = (byte) 0;
								byte same = (byte) zero;
								Object[] name = new Object[1];
								decodeKey(zero, same, (byte) same, name);
								method = cls.getMethod((String) name[0], int.class, int.class);
								ClassResolver.methodCache.put(1093652749, method);
							}
							index = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							failure = t;
							break decode;
						}
						length = (byte) ((byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL)
								+ (int) (keyBase ^ 0x69a3025d3bd0b23dL));
					} else {
						length = (short) ((short) (int) (shortTable[offset
								+ (int) (keyOffset ^ 0x69a3025d3bd0b23dL)]
								^ 0x69a3025d3bd0b23dL) + (int) (keyBase ^ 0x69a3025d3bd0b23dL));
						int next = stateB + 25;
						stateA = next % 128;
						int parity = next % 2;
					}
				}
				// A length of zero or less skips decoding entirely, so output[0] becomes the empty
				// string.
				if (length > 0) {
					// Start position for the downward table read; each character after the first
					// consumes one entry.
					state.index = offset + length - 2
							+ (int) (keyOffset ^ 0x69a3025d3bd0b23dL) + marker;
					int codeValue = codeBase;
					Object result;
					try {
						Object[] args = new Object[4];
						args[3] = sb;
						args[2] = codeValue;
						args[1] = key;
						args[0] = state;
						Object method = ClassResolver.methodCache.get(451210786);
						if (method == null) {
							int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 1373;
							char classKey = (char) Color.argb(0, 0, 0, 0);
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							Class<?> cls = (Class<?>) ClassResolver.loadClass(classId, classKey,
									(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20);
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeKey(zero, one, (byte) (one - 1), name);
							method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ClassResolver.methodCache.put(451210786, method);
						}
						// The first character is taken from state.current after this reflective
						// call and appended to the returned builder.
						result = ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						failure = t;
						break decode;
					}
					((StringBuilder) result).append(state.current);
					state.previous = state.current;
					byte[] data = encodedText;
					if (data != null) {
						int size = data.length;
						byte[] decoded = new byte[size];
						for (int idx = 0; idx < size; idx++) {
							decoded[idx] = (byte) (int) (data[idx] ^ 0x69a3025d3bd0b23dL);
						}
						data = decoded;
					}
					int useBytes;
					if (data != null) {
						useBytes = 1;
					} else {
						int next = stateA + 53;
						stateB = next % 128;
						int parity = next % 2;
						useBytes = 0;
					}
					// The remaining length-1 characters are stored as deltas: each is the previous
					// char plus the masked entry offset by base and XORed with round. For example,
					// a previous 'a' (97) and a step of 1 give 'b' (98).
					state.counter = 1;
					while (state.counter < length) {
						if (useBytes != 0) {
							byte b = (byte) (int) (encodedText[state.index--]
									^ 0x69a3025d3bd0b23dL);
							state.current = (char) (state.previous
									+ ((byte) (b + base) ^ round));
						} else {
							short s = (short) (int) (shortTable[state.index--]
									^ 0x69a3025d3bd0b23dL);
							state.current = (char) (state.previous
									+ ((short) (s + base) ^ round));
						}
						sb.append(state.current);
						state.previous = state.current;
						state.counter++;
					}
				}
				output[0] = sb.toString();
				return;
			}
			// Rethrows the helper's underlying cause when there is one, otherwise the recorded
			// throwable itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
	 * is erased at runtime; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
