/*
 * Firebase ObjectEncoder for TimedResult whose static initializer builds three protobuf
 * FieldDescriptors: tag 1, named by a string that decode assembles at class load, tag 2 durationMs
 * and tag 3 errorCode. initKeySeed runs first because decode passes keySeed to every per-character
 * call. decode shifts each char and maps it through a static (int,int) method found by reflection
 * and cached in ReflectionCache.methodCache. It then optionally rotates and reverses the result.
 * decodeKey supplies that method's name.
 */
package app;

import o.ReflectionCache;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class TimedResultEncoder implements ObjectEncoder {

	private static int decodeCounter = 0;
	private static int decodeResult = 1;
	/**
	 * Passed as the second int argument of each per-character transform call in decode.
	 */
	private static int keySeed;
	static final TimedResultEncoder instance = new TimedResultEncoder();
	private static int opaqueResult = 0;
	private static int opaqueCounter = 1;
	private static final int KEY_CONSTANT = 39;
	private static final byte[] KEY_BYTES = {};
	/**
	 * These are built once in the static block, and their tag numbers 1 to 3 set each field's
	 * protobuf number.
	 */
	private static final FieldDescriptor DECODED_NAME_FIELD;
	private static final FieldDescriptor DURATION_MS_FIELD;
	private static final FieldDescriptor ERROR_CODE_FIELD;

	@Override
	public final void encode(Object object, Object object2) {
		int x = 2 % 2;
		int x2 = opaqueCounter + 73;
		opaqueResult = x2 % 128;
		if (x2 % 2 != 0) {
			TimedResult result = (TimedResult) object;
			ObjectEncoderContext context = (ObjectEncoderContext) object2;
			int x3 = 66 / 0;
			throw null;
		}
		TimedResult result = (TimedResult) object;
		ObjectEncoderContext context = (ObjectEncoderContext) object2;
		throw null;
	}

	private TimedResultEncoder() {
	}

	static {
		initKeySeed();
		// Color.blue(0) is 0, so the offset added to each char is 113.
		int i = 113 - Color.blue(0);
		long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
		// The sign of the zoom timeout plus 7, so a positive timeout gives a length of 8.
		int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7;
		// indexOf on an empty string returns -1, so rotation is 2.
		int rotation = TextUtils.indexOf("", '0', 0) + 3;
		char[] encoded = {};
		Object[] objArray = new Object[1];
		TimedResultEncoder.decode(i, length, true, rotation, encoded, objArray);
		// intern() makes the decoded name the same canonical String instance that a literal would
		// be.
		FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder(((String) objArray[0]).intern());
		AtProtobuf nameTag = new AtProtobuf();
		nameTag.tag(1);
		DECODED_NAME_FIELD = nameBuilder.withProperty(nameTag.build()).build();
		FieldDescriptor.Builder durationBuilder = FieldDescriptor.builder("durationMs");
		AtProtobuf durationTag = new AtProtobuf();
		durationTag.tag(2);
		DURATION_MS_FIELD = durationBuilder.withProperty(durationTag.build()).build();
		FieldDescriptor.Builder errorBuilder = FieldDescriptor.builder("errorCode");
		AtProtobuf errorTag = new AtProtobuf();
		errorTag.tag(3);
		ERROR_CODE_FIELD = errorBuilder.withProperty(errorTag.build()).build();
		int i2 = opaqueCounter + 27;
		opaqueResult = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 50 / 0;
		}
	}

	// Decodes an obfuscated string with reflectively loaded helpers and stores it in output[0].
	// Failures of the reflective calls are rethrown as their cause when they have one.
	private static void decode(int offset, int length, boolean reverse, int rotation, char[] encoded, Object[] output) {
		int x = 2 % 2;
		// state.index drives both loops, yet neither loop increments it; progress depends on the
		// method invoked with state as both arguments.
		DecodeState state = new DecodeState();
		char[] chars = new char[length];
		state.index = 0;
		int x2 = decodeCounter + 35;
		decodeResult = x2 % 128;
		int x3 = x2 % 2;
		while (state.index < length) {
			state.currentChar = encoded[state.index];
			// For example, with offset 113 an encoded char 5 becomes 118 before the reflective
			// transform replaces it.
			chars[state.index] = (char) (offset + state.currentChar);
			int position = state.index;
			char current = chars[position];
			int seed = keySeed;
			char decoded;
			try {
				Object[] args = new Object[2];
				args[1] = seed;
				args[0] = (int) current;
				// On a miss the class is loaded, decodeKey supplies the method name and the Method
				// is cached under the same fixed key, so later characters skip the lookup.
				Object method = ReflectionCache.methodCache.get(-398871381);
				if (method == null) {
					// For these inputs resolveSizeAndState gives 0, indexOf gives -1 and getSize
					// gives 0, so the arguments are 1202, 7756 and 23.
					Class cls = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 1202,
							(char) (TextUtils.indexOf("", '0', 0, 0) + 7757), 23 - View.MeasureSpec.getSize(0));
					byte b = (byte) 0;
					byte b2 = b;
					Object[] methodName = new Object[1];
					decodeKey(b, b2, (byte) b2, methodName);
					method = cls.getMethod((String) methodName[0], int.class, int.class);
					ReflectionCache.methodCache.put(-398871381, method);
				}
				decoded = (Character) ((Method) method).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				throw sneakyThrow(cause != null ? cause : throwable);
			}
			chars[position] = decoded;
			try {
				Object[] args = {state, state};
				// This key is shared with the reverse loop. Both lookup paths compute class
				// arguments 3251, 0 and 20 when the double-tap timeout and fading edge length are
				// below 65536 and scroll friction is positive.
				Object method = ReflectionCache.methodCache.get(-468498406);
				if (method == null) {
					method = ((Class) ReflectionCache.loadClass(3251 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
							(char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 20))
							.getMethod("", Object.class, Object.class);
					ReflectionCache.methodCache.put(-468498406, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				throw sneakyThrow(cause != null ? cause : throwable);
			}
		}
		if (rotation > 0) {
			int x4 = decodeCounter + 57;
			decodeResult = x4 % 128;
			int x5 = x4 % 2;
			state.rotation = rotation;
			// Rotates left by rotation: with length 8 and rotation 2, abcdefgh becomes cdefghab. A
			// rotation above length makes arraycopy throw.
			char[] copy = new char[length];
			System.arraycopy(chars, 0, copy, 0, length);
			System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
			System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
			int x6 = decodeResult + 3;
			decodeCounter = x6 % 128;
			int x7 = x6 % 2;
		}
		if (reverse) {
			int x4 = decodeResult + 101;
			decodeCounter = x4 % 128;
			int x5 = x4 % 2;
			char[] reversed = new char[length];
			state.index = 0;
			while (state.index < length) {
				// Reads from the end, so index 0 takes the last char.
				reversed[state.index] = chars[length - state.index - 1];
				try {
					Object[] args = {state, state};
					Object method = ReflectionCache.methodCache.get(-468498406);
					if (method == null) {
						int classId = 3250 - TextUtils.lastIndexOf("", '0', 0, 0);
						char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class) ReflectionCache.loadClass(classId, classKey,
								21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methodCache.put(-468498406, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					throw sneakyThrow(cause != null ? cause : throwable);
				}
			}
			chars = reversed;
		}
		output[0] = new String(chars);
	}

	/**
	 * With all-zero arguments last is 0, so the loop stores one byte, i*3+120, and returns before
	 * reading KEY_BYTES.
	 */
	private static void decodeKey(int i, byte b, short b2, Object[] objArray) {
		int x = i * 3 + 120;
		byte[] bArr = KEY_BYTES;
		int last = b2 * 2;
		int i2 = 3 - b * 4;
		byte[] bArr2 = new byte[last + 1];
		int i3;
		if (bArr == null) {
			x = -x + i2;
			i3 = 0;
		} else {
			i3 = 0;
		}
		while (true) {
			bArr2[i3] = (byte) x;
			int next = i3 + 1;
			if (i3 == last) {
				// The constructor taking a high byte of 0 widens each byte into a char whose high
				// byte is zero.
				objArray[0] = new String(bArr2, 0);
				return;
			}
			i2++;
			x = -bArr[i2] + x;
			i3 = next;
		}
	}

	static void initKeySeed() {
		keySeed = -639442115;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// It is declared to return RuntimeException so callers can write throw, which marks the
		// path as ending; the method itself never returns.
		throw (T) thrown;
	}
}
