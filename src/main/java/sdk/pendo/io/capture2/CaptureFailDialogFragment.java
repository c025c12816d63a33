/*
 * Shows a full-screen dialog built from a layout resource, and tapping the parent of its image
 * view dismisses it. Before the fragment is created, onCreate runs a check. It reads a cached
 * state array through reflected fields and methods, or rebuilds the array and caches it, then
 * compares two ints held in that state. On a mismatch it reports a MismatchEvent and writes a
 * record of seven strings from the state. On both outcomes it advances the state through a chain
 * of reflected calls before calling super.onCreate. The names of the reflected classes, fields and
 * methods are built at run time by the decoding helpers from static byte and char tables.
 */
package sdk.pendo.io.capture2;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.DecodeCursor;
import protection.IntegrityEvent;
import protection.MismatchEvent;
import protection.ReflectionRegistry;

import sdk.pendo.io.R;

public class CaptureFailDialogFragment extends DialogFragment {
	/**
	 * Char table that decodeString copies from; assigned by initEncodedChars from the static
	 * initializer.
	 */
	private static char[] encodedChars;
	/**
	 * Byte table that decodeMethodName reads deltas from.
	 */
	private static final byte[] methodNameBytes = {};
	/**
	 * decodeString subtracts 3 from this value to get its decodeMethodName keys: 3 - 3 = 0.
	 */
	private static final int methodNameBase;
	/**
	 * decodeString updates this and decodeCounter, keeping each result in 0..127 by taking it mod
	 * 128.
	 */
	private static int decodeState;
	private static int decodeCounter;
	/**
	 * Byte table of deltas for decodeReportName, and the source of the keys onCreate passes to it.
	 */
	private static final byte[] reportNameBytes;
	private static final int reportNameBase;
	/**
	 * Byte table of deltas for decodeName; onCreate also derives its decodeName keys from fixed
	 * entries here.
	 */
	private static final byte[] nameBytes;
	private static final int nameBase;
	// Counters updated by the inserted branch checks.
	private static int opaqueCounter;
	/**
	 * Works in a pair with opaqueCounter: each method adds a fixed step to one of them and stores
	 * the result mod 128 in the other, so both stay in 0..127. For example, the static initializer
	 * computes 0 + 25 = 25 and stores it here.
	 */
	private static int opaqueState;
	/**
	 * Color resource id that onCreateDialog resolves for the window background.
	 */
	private static final int backgroundColorRes;

	/**
	 * Set in onCreateDialog and read through dialogOf by the click listener, so it is null until
	 * the dialog has been created.
	 */
	private Dialog dialog = null;

	static {
		methodNameBase = 3;
		decodeState = 0;
		decodeCounter = 1;
		reportNameBytes = new byte[]{};
		reportNameBase = 151;
		nameBytes = new byte[]{};
		nameBase = 100;
		opaqueCounter = 0;
		opaqueState = 1;
		// decodeString copies from encodedChars, so the table must be assigned here, before any
		// onCreate call can decode a name.
		initEncodedChars();
		backgroundColorRes = R.color.pnd_colorTransparent;
		// With opaqueCounter still 0, step is 25, so opaqueState becomes 25.
		int step = opaqueCounter + 25;
		opaqueState = step % 128;
		int parity = step % 2;
	}

	// Loads or recomputes the cached check state and compares its two values before creating the fragment.
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			int zero = 2 % 2;
			// The parity chooses the lookup path below. For example, with opaqueState at 25 the
			// step is 34, so opaqueCounter becomes 34 and parity is 0.
			int step = opaqueState + 9;
			opaqueCounter = step % 128;
			int parity = step % 2;
			Throwable failure;
			// Labelled blocks steer control. Breaking useCache resumes at the cached-state read,
			// breaking recompute resumes at the rebuild, breaking loaded resumes at the
			// comparison, and leaving rejected reaches the RuntimeException. Breaking run skips
			// super.onCreate and rethrows the stored failure.
			run: {
				byte[] names;
				Object[] state;
				loaded: {
					recompute: {
						useCache: {
							rejected: {
								Exception ignored;
								try {
									if (parity == 0) {
										int classId = View.combineMeasuredStates(0, 0) + 491;
										float complexToFloat = TypedValue.complexToFloat(0);
										double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
										Class holder = (Class) ReflectionRegistry.loadClass(classId,
												(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
												27 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
										names = nameBytes;
										// These three keys equal the ones the rebuild path uses
										// when it writes the stored value, so both paths resolve
										// the same field name.
										byte first = (byte) -names[53];
										byte second = (byte) (names[64] - 1);
										byte third = (byte) -names[71];
										Object[] fieldName = new Object[1];
										decodeName(first, second, third, fieldName);
										long storedValue = holder.getField((String) fieldName[0]).getLong(null);
										// A stored value of -1 sends control straight to the
										// rebuild.
										if (storedValue != -1L) {
											int[] classLayout = {};
											byte[] classMask = {};
											Object[] className = new Object[1];
											decodeString(false, classLayout, classMask, className);
											Class<?> lookupClass = Class.forName((String) className[0]);
											int[] methodLayout = {};
											byte[] methodMask = {};
											Object[] methodName = new Object[1];
											decodeString(false, methodLayout, methodMask, methodName);
											// The cache is used only while the current value from
											// the reflected method is at most storedValue + 1856.
											// For example, a stored value of 10000 keeps the cache
											// for current values up to 11856, and 11857 forces a
											// rebuild.
											if (storedValue + 1856L >= ((Long) lookupClass.getDeclaredMethod((String) methodName[0]).invoke(null))
													.longValue()) {
												break useCache;
											}
										}
										break recompute;
									}
									Class holder = (Class) ReflectionRegistry.loadClass(491
											- ExpandableListView.getPackedPositionGroup(0L),
											(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27);
									byte[] source = nameBytes;
									byte first = (byte) -source[53];
									byte second = (byte) (source[64] - 1);
									byte third = (byte) -source[71];
									Object[] fieldName = new Object[1];
									decodeName(first, second, third, fieldName);
									holder.getField((String) fieldName[0]).getLong(null);
								} catch (Exception thrown) {
									ignored = thrown;
									break rejected;
								}
								try {
									try {
										((Object) null).hashCode();
										throw null;
									} catch (Exception thrown) {
										ignored = thrown;
									}
								} catch (Throwable thrown) {
									throw thrown;
								}
							}
							throw new RuntimeException();
						}
						// Cache path: reads the state object that an earlier rebuild stored, then
						// turns it into the working state array with one index and advance round.
						Class holder = (Class) ReflectionRegistry.loadClass(TextUtils.indexOf("", "", 0) + 491,
								(char) View.getDefaultSize(0, 0), 26 - MotionEvent.axisFromString(""));
						// Same keys as the rebuild path uses when it writes the state field, so
						// both read and write one field.
						byte first = (byte) (names[5] - 1);
						byte second = (byte) names[57];
						Object[] fieldName = new Object[1];
						decodeName((byte) 39, first, second, fieldName);
						Object cached = holder.getField((String) fieldName[0]).get(null);
						try {
							Object[] args = new Object[2];
							args[1] = 0;
							args[0] = -1729473680;
							// Each reflected Method is looked up once and kept in
							// ReflectionRegistry.methodCache under a fixed key. Every site uses
							// the same key for the same method, so whichever site runs first fills
							// the cache for the others.
							Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
							if (indexMethod == null) {
								// View.combineMeasuredStates-style calls with zero arguments give
								// 0, so ids like this one come out as the bare constant, 491 here.
								Class owner = (Class) ReflectionRegistry.loadClass(491
										- (ViewConfiguration.getScrollDefaultDelay() >> 16),
										(char) KeyEvent.normalizeMetaState(0),
										(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27);
								byte third = (byte) (names[94] - 1);
								byte fourth = (byte) (names[12] + 1);
								byte fifth = (byte) (names[82] - 1);
								Object[] methodName = new Object[1];
								decodeName(third, fourth, fifth, methodName);
								indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
								ReflectionRegistry.methodCache.put(1517736333, indexMethod);
							}
							// The index method takes two ints and returns an int; here it gets the
							// fixed pair (-1729473680, 0).
							int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
							Object[] chainArgs = new Object[2];
							chainArgs[1] = resolved;
							chainArgs[0] = cached;
							Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
							if (advanceMethod == null) {
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								advanceMethod = ((Class) ReflectionRegistry.loadClass((zoomControlsTimeout < 0L ? -1
										: zoomControlsTimeout == 0L ? 0 : 1) + 2016, (char) Color.green(0),
										35 - (android.os.Process.myPid() >> 22)))
										.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
										int.class);
								ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
							}
							// The advance method takes the previous state and the resolved int and
							// returns the next state array.
							state = (Object[]) ((Method) advanceMethod).invoke(null, chainArgs);
							break loaded;
						} catch (Throwable thrown) {
							failure = thrown;
							break run;
						}
					}
					// Rebuild path: computes a seed from this fragment, builds a fresh state from
					// it, then stores both the state and the current value so the next onCreate
					// can take the cache path.
					int[] classLayout = {};
					byte[] classMask = {0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1};
					Object[] className = new Object[1];
					decodeString(true, classLayout, classMask, className);
					Class<?> sourceClass = Class.forName((String) className[0]);
					int[] methodLayout = {};
					byte[] methodMask = {0, 0, 1, 1, 0, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1};
					Object[] methodName = new Object[1];
					decodeString(false, methodLayout, methodMask, methodName);
					// The decoded static method receives this fragment and returns the int seed
					// for the build.
					int seed = ((Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
					try {
						Object[] args = new Object[3];
						args[2] = -1729473680;
						args[1] = 0;
						args[0] = seed;
						Object buildMethod = ReflectionRegistry.methodCache.get(27057028);
						if (buildMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(KeyEvent.normalizeMetaState(0) + 491,
									(char) View.getDefaultSize(0, 0), 27 - (KeyEvent.getMaxKeyCode() >> 16));
							byte base = names[5];
							byte first = (byte) (base - 1);
							Object[] buildName = new Object[1];
							decodeName(first, (byte) (first | 0x2a), (byte) (base - 1), buildName);
							buildMethod = owner.getMethod((String) buildName[0], int.class, int.class, int.class);
							ReflectionRegistry.methodCache.put(27057028, buildMethod);
						}
						// The build method receives (seed, 0, -1729473680) and returns the state
						// array that the comparison below reads.
						state = (Object[]) ((Method) buildMethod).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int stateClassId = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 490;
					char stateClassKey = (char) TextUtils.getOffsetAfter("", 0);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					Class stateHolder = (Class) ReflectionRegistry.loadClass(stateClassId, stateClassKey,
							(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26);
					byte first = (byte) (names[5] - 1);
					byte second = (byte) names[57];
					Object[] stateFieldName = new Object[1];
					decodeName((byte) 39, first, second, stateFieldName);
					// Writing the state here lets a later onCreate, within the 1856 window, read
					// it back instead of rebuilding.
					stateHolder.getField((String) stateFieldName[0]).set(null, state);
					long longValue;
					try {
						int[] lookupLayout = {};
						byte[] lookupMask = {};
						Object[] lookupClassName = new Object[1];
						decodeString(false, lookupLayout, lookupMask, lookupClassName);
						Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
						int[] lookupMethodLayout = {};
						byte[] lookupMethodMask = {};
						Object[] lookupMethodName = new Object[1];
						decodeString(false, lookupMethodLayout, lookupMethodMask, lookupMethodName);
						// Read with the same decodeString arguments as the freshness check uses,
						// so the stored value and the later current value come from one source.
						longValue = ((Long) lookupClass.getDeclaredMethod((String) lookupMethodName[0]).invoke(null)).longValue();
					} catch (Exception thrown) {
						throw new RuntimeException();
					}
					Long storedValue = longValue;
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					Class valueHolder = (Class) ReflectionRegistry.loadClass((packedPositionForChild < 0L ? -1
							: packedPositionForChild == 0L ? 0 : 1) + 492,
							(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
							TextUtils.indexOf("", '0', 0, 0) + 28);
					byte third = (byte) -names[53];
					byte fourth = (byte) (names[64] - 1);
					byte fifth = (byte) -names[71];
					Object[] valueFieldName = new Object[1];
					decodeName(third, fourth, fifth, valueFieldName);
					// Stores the value next to the state, and the cache path compares against it.
					valueHolder.getField((String) valueFieldName[0]).set(null, storedValue);
				}
				// State layout used below: slot 0 holds the computed int and slot 1 the reference,
				// each in a one-element int[]. Slots 2 to 8 hold strings, and slot 9 holds the
				// handle int for the next round.
				int reference = ((int[]) state[1])[0];
				int computed = ((int[]) state[0])[0];
				if (computed == reference) {
					int matchStep = opaqueCounter + 13;
					opaqueState = matchStep % 128;
					int matchParity = matchStep % 2;
					// On a match the state is advanced three times. Each round passes slot 9 of
					// the current state through the index method and then the advance method, and
					// the last result is dropped.
					int handle = ((int[]) state[9])[0];
					Object[] nextState;
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = handle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(491
									- (ViewConfiguration.getTouchSlop() >> 8), (char) View.combineMeasuredStates(0, 0),
									27 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = state;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							advanceMethod = ((Class) ReflectionRegistry.loadClass(2017 - Color.alpha(0),
									(char) (ViewConfiguration.getWindowTouchSlop() >> 8),
									ExpandableListView.getPackedPositionType(0L) + 35))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						nextState = (Object[]) ((Method) advanceMethod).invoke(null, chainArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					int nextHandle = ((int[]) nextState[9])[0];
					Object[] thirdState;
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = nextHandle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(491 - TextUtils.getCapsMode("", 0, 0),
									(char) (AndroidCharacter.getMirror('0') - 48),
									27 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = nextState;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							advanceMethod = ((Class) ReflectionRegistry.loadClass((packedPositionForGroup < 0L ? -1
									: packedPositionForGroup == 0L ? 0 : 1) + 2017,
									(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0) + 35))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						thirdState = (Object[]) ((Method) advanceMethod).invoke(null, chainArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					int thirdHandle = ((int[]) thirdState[9])[0];
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = thirdHandle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(490
									- TextUtils.lastIndexOf("", '0', 0),
									(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									27 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = thirdState;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
							int advanceClassId = 2018 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
							char advanceClassKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							advanceMethod = ((Class) ReflectionRegistry.loadClass(advanceClassId, advanceClassKey,
									(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 35))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						((Method) advanceMethod).invoke(null, chainArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
				} else {
					// Collects the seven strings from slots 2 to 8 in order; a slot that is not a
					// String fails the cast with ClassCastException.
					List list = new ArrayList<>();
					list.add((String) state[2]);
					list.add((String) state[3]);
					list.add((String) state[4]);
					list.add((String) state[5]);
					list.add((String) state[6]);
					list.add((String) state[7]);
					list.add((String) state[8]);
					// The event carries the computed value, the reference and the constant 1.
					MismatchEvent event = new MismatchEvent(computed, reference, 1);
					try {
						Object[] eventArgs = {event};
						byte[] reportNames = reportNameBytes;
						// The reporter class and its method name come from reportNameBytes, with
						// the same two table entries used in swapped roles for the two names.
						byte first = (byte) reportNames[12];
						byte second = (byte) reportNames[57];
						Object[] reporterName = new Object[1];
						decodeReportName(first, (byte) first, second, reporterName);
						Class<?> reporterClass = Class.forName((String) reporterName[0]);
						byte third = (byte) reportNames[57];
						byte fourth = (byte) reportNames[12];
						Object[] reportMethodName = new Object[1];
						decodeReportName(third, (byte) third, fourth, reportMethodName);
						// The reporter is resolved by a method taking IntegrityEvent and invoked
						// statically. Its failures are unwrapped to their cause and rethrown at
						// once, skipping the rest of the chain.
						reporterClass.getMethod((String) reportMethodName[0], IntegrityEvent.class).invoke(null, eventArgs);
					} catch (Throwable thrown) {
						Throwable cause = thrown.getCause();
						if (cause != null) {
							throw cause;
						}
						throw thrown;
					}
					int handle = ((int[]) state[9])[0];
					Object[] nextState;
					long combined;
					Object sink;
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = handle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0)
									+ 492, (char) (MotionEvent.axisFromString("") + 1),
									27 - Gravity.getAbsoluteGravity(0, 0));
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = state;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							int advanceClassId = Color.argb(0, 0, 0, 0) + 2017;
							float complexToFloat = TypedValue.complexToFloat(0);
							advanceMethod = ((Class) ReflectionRegistry.loadClass(advanceClassId,
									(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									ExpandableListView.getPackedPositionGroup(0L) + 35))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						nextState = (Object[]) ((Method) advanceMethod).invoke(null, chainArgs);
						// Puts the XOR of the two ints in the low 32 bits and sets bit 32. For
						// example, computed 5 and reference 3 give 5 ^ 3 = 6, so 0x100000006. A
						// result of -1 is zero-extended by the mask, giving 0x1FFFFFFFF.
						combined = (computed ^ reference) & 0xffffffffL | 0x100000000L;
						Object sinkMethod = ReflectionRegistry.methodCache.get(1066749325);
						if (sinkMethod == null) {
							float minVolume = AudioTrack.getMinVolume();
							double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							sinkMethod = ((Class) ReflectionRegistry.loadClass(2217
									- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(char) (decDegrees > 0.0 ? 1
									: decDegrees == 0.0 ? 0 : -1), KeyEvent.keyCodeFromString("") + 30))
									.getMethod("RemoteActionCompatParcelizer", null);
							ReflectionRegistry.methodCache.put(1066749325, sinkMethod);
						}
						// A no-arg static method supplies the object that write is called on
						// below.
						sink = ((Method) sinkMethod).invoke(null, null);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					String tag = BaseActivity.reportTag();
					try {
						Object[] writeArgs = new Object[4];
						writeArgs[3] = tag;
						writeArgs[2] = list;
						writeArgs[1] = combined;
						// The argument order matches the write(int, long, List, String) signature
						// looked up below.
						writeArgs[0] = 39159160;
						Object writeMethod = ReflectionRegistry.methodCache.get(-874641368);
						if (writeMethod == null) {
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							writeMethod = ((Class) ReflectionRegistry.loadClass(2179
									- (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
									(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
									38 - Drawable.resolveOpacity(0, 0)))
									.getMethod("write", int.class, long.class, List.class, String.class);
							ReflectionRegistry.methodCache.put(-874641368, writeMethod);
						}
						((Method) writeMethod).invoke(sink, writeArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					int nextHandle = ((int[]) nextState[9])[0];
					Object[] thirdState;
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = nextHandle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							Class owner = (Class) ReflectionRegistry.loadClass(490
									- android.os.Process.getGidForName(""), (char) Color.red(0),
									27 - TextUtils.getCapsMode("", 0, 0));
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = nextState;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							advanceMethod = ((Class) ReflectionRegistry.loadClass(android.os.Process.getGidForName("")
									+ 2018, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
									ExpandableListView.getPackedPositionChild(0L) + 36))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						thirdState = (Object[]) ((Method) advanceMethod).invoke(null, chainArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
					int[] messages = new int[computed];
					int lastIndex = computed - 1;
					messages[lastIndex] = 1;
					Toast.makeText(null, messages[computed * lastIndex % 2 - 1], 1).show();
					int thirdHandle = ((int[]) thirdState[9])[0];
					try {
						Object[] args = new Object[2];
						args[1] = 0;
						args[0] = thirdHandle;
						Object indexMethod = ReflectionRegistry.methodCache.get(1517736333);
						if (indexMethod == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							Class owner = (Class) ReflectionRegistry.loadClass(492
									- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
									(char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.lastIndexOf("", '0') + 28);
							byte first = (byte) (names[94] - 1);
							byte second = (byte) (names[12] + 1);
							byte third = (byte) (names[82] - 1);
							Object[] methodName = new Object[1];
							decodeName(first, second, third, methodName);
							indexMethod = owner.getMethod((String) methodName[0], int.class, int.class);
							ReflectionRegistry.methodCache.put(1517736333, indexMethod);
						}
						int resolved = (Integer) ((Method) indexMethod).invoke(null, args);
						Object[] chainArgs = new Object[2];
						chainArgs[1] = resolved;
						chainArgs[0] = thirdState;
						Object advanceMethod = ReflectionRegistry.methodCache.get(-320092702);
						if (advanceMethod == null) {
							advanceMethod = ((Class) ReflectionRegistry.loadClass((ViewConfiguration.getScrollDefaultDelay()
									>> 16) + 2017, (char) View.MeasureSpec.getMode(0),
									35 - ExpandableListView.getPackedPositionGroup(0L)))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							ReflectionRegistry.methodCache.put(-320092702, advanceMethod);
						}
						((Method) advanceMethod).invoke(null, chainArgs);
					} catch (Throwable thrown) {
						failure = thrown;
						break run;
					}
				}
				// Reached only after every reflected step has succeeded; any failure leaves run
				// early and propagates, so the fragment is not created.
				super.onCreate(savedInstanceState);
				return;
			}
			// Reflection wraps the callee's exception, so its cause is rethrown when present,
			// letting the caller see the original throwable.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// sneakyThrow lets checked throwables leave a method that declares none.
			throw sneakyThrow(undeclared);
		}
	}

	// Builds a string from the shared character table; layout holds offset, length, shift and rotation.
	private static void decodeString(boolean reverse, int[] layout, byte[] mask, Object[] out) {
		try {
			int zero = 2 % 2;
			// The cursor's position drives every loop below, and the same cursor object is handed
			// to the reflected step method.
			DecodeCursor cursor = new DecodeCursor();
			int offset = layout[0];
			int length = layout[1];
			int shift = layout[2];
			int rotation = layout[3];
			char[] source = encodedChars;
			Throwable failure;
			run: {
				// When the table is present, every char is first mapped through a reflected
				// int-to-Character method before the slice is taken.
				if (source != null) {
					int sourceLength = source.length;
					char[] decoded = new char[sourceLength];
					for (int index = 0; index < sourceLength; index++) {
						int step = decodeCounter + 125;
						decodeState = step % 128;
						int parity = step % 2;
						char encoded = source[index];
						char charValue;
						try {
							Object[] args = {(int) encoded};
							Object method = ReflectionRegistry.methodCache.get(-480715033);
							if (method == null) {
								Class owner = (Class) ReflectionRegistry.loadClass(626
										- (ViewConfiguration.getTouchSlop() >> 8),
										(char) TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 23);
								byte first = (byte) (methodNameBase - 3);
								byte second = (byte) first;
								Object[] methodName = new Object[1];
								decodeMethodName(first, second, (byte) second, methodName);
								method = owner.getMethod((String) methodName[0], int.class);
								ReflectionRegistry.methodCache.put(-480715033, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break run;
						}
						decoded[index] = charValue;
					}
					source = decoded;
				}
				char[] chars = new char[length];
				// Takes length chars starting at offset, so offset + length must not exceed the
				// table size.
				System.arraycopy(source, offset, chars, 0, length);
				// Each masked char is transformed together with the previous output char, by one
				// reflected method where the mask holds 1 and by another where it holds 0. Each
				// output therefore depends on the one before it.
				if (mask != null) {
					char[] masked = new char[length];
					cursor.position = 0;
					char previous = '\0';
					while (true) {
						if (cursor.position >= length) {
							chars = masked;
							break;
						}
						if (mask[cursor.position] == 1) {
							int step = decodeCounter + 3;
							decodeState = step % 128;
							int parity = step % 2;
							int target = cursor.position;
							char current = chars[cursor.position];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = ReflectionRegistry.methodCache.get(127792138);
								if (method == null) {
									Class owner = (Class) ReflectionRegistry.loadClass(1160
											- (ViewConfiguration.getScrollBarFadeDuration() >> 16),
											(char) (63950 - ExpandableListView.getPackedPositionGroup(0L)),
											Color.argb(0, 0, 0, 0) + 20);
									byte first = (byte) (methodNameBase - 3);
									byte second = (byte) first;
									Object[] methodName = new Object[1];
									decodeMethodName(first, second, (byte) (second + 1), methodName);
									method = owner.getMethod((String) methodName[0], int.class, int.class);
									ReflectionRegistry.methodCache.put(127792138, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								failure = thrown;
								break run;
							}
							masked[target] = charValue;
						} else {
							int target = cursor.position;
							char current = chars[cursor.position];
							char charValue;
							try {
								Object[] args = new Object[2];
								args[1] = (int) previous;
								args[0] = (int) current;
								Object method = ReflectionRegistry.methodCache.get(1678834727);
								if (method == null) {
									int classId = 1467 - (byte) KeyEvent.getModifierMetaStateMask();
									long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
									Class owner = (Class) ReflectionRegistry.loadClass(classId,
											(char) ((packedPositionForChild < 0L ? -1
											: packedPositionForChild == 0L ? 0 : 1) + 38450),
											TextUtils.getOffsetAfter("", 0) + 47);
									byte first = (byte) (methodNameBase - 3);
									byte second = (byte) first;
									Object[] methodName = new Object[1];
									decodeMethodName(first, second, (byte) (second | 6), methodName);
									method = owner.getMethod((String) methodName[0], int.class, int.class);
									ReflectionRegistry.methodCache.put(1678834727, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								Throwable cause = thrown.getCause();
								if (cause != null) {
									throw cause;
								}
								throw thrown;
							}
							masked[target] = charValue;
						}
						// Chaining uses the transformed char, not the input char.
						previous = masked[cursor.position];
						// Nothing else in this loop moves cursor.position, so this call is what
						// brings the loop toward its exit.
						try {
							Object[] args = {cursor, cursor};
							Object method = ReflectionRegistry.methodCache.get(-649221221);
							if (method == null) {
								double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class owner = (Class) ReflectionRegistry.loadClass(452
										- (decDegrees > 0.0 ? 1
										: decDegrees == 0.0 ? 0 : -1),
										(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
										TextUtils.indexOf("", "", 0, 0) + 20);
								byte first = (byte) (methodNameBase - 3);
								byte second = (byte) first;
								Object[] methodName = new Object[1];
								decodeMethodName(first, second, (byte) (second | 8), methodName);
								method = owner.getMethod((String) methodName[0], Object.class, Object.class);
								ReflectionRegistry.methodCache.put(-649221221, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break run;
						}
					}
				}
				int next;
				// Rotates left by rotation places; it needs rotation <= length. For example, with
				// "abcde" and rotation 2, split is 3: "ab" moves to the end and "cde" to the
				// front, giving "cdeab".
				if (rotation > 0) {
					char[] copy = new char[length];
					next = 0;
					System.arraycopy(chars, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				} else {
					next = 0;
				}
				if (reverse) {
					char[] reversed = new char[length];
					while (true) {
						cursor.position = next;
						if (cursor.position >= length) {
							break;
						}
						int step = decodeCounter + 93;
						decodeState = step % 128;
						if (step % 2 != 0) {
							reversed[cursor.position] = chars[(length - cursor.position) % 0];
							next = cursor.position << 1;
							continue;
						}
						// Mirrors position i to length - 1 - i; for length 4, position 0 reads
						// index 3.
						reversed[cursor.position] = chars[length - cursor.position - 1];
						next = cursor.position + 1;
					}
					chars = reversed;
				}
				// Lowers each char by layout[2], which is the same value as shift. For example,
				// 'd' (100) with shift 3 becomes 'a' (97).
				if (shift > 0) {
					int step = decodeState + 15;
					decodeCounter = step % 128;
					int parity = step % 2;
					int position = 0;
					while (true) {
						cursor.position = position;
						if (cursor.position >= length) {
							break;
						}
						chars[cursor.position] = (char) (chars[cursor.position] - layout[2]);
						position = cursor.position + 1;
					}
				}
				// The result goes back through out[0], the single-slot array every decoder uses.
				out[0] = new String(chars);
				return;
			}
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
	 * Called from the static initializer, so the table is assigned before any onCreate runs.
	 */
	static void initEncodedChars() {
		encodedChars = new char[]{};
	}

	@Override
	public void onDestroyView() {
		int zero = 2 % 2;
		int step = opaqueCounter + 61;
		opaqueState = step % 128;
		if (step % 2 == 0) {
			getDialog();
			throw null;
		}
		// For a retained instance that still has a dialog, clearing the dismiss message means the
		// dialog's later dismissal sends no message back to this fragment.
		if (getDialog() != null && getRetainInstance()) {
			getDialog().setDismissMessage(null);
			int next = opaqueState + 21;
			opaqueCounter = next % 128;
			int parity = next % 2;
		}
		super.onDestroyView();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		int zero = 2 % 2;
		int step = opaqueCounter + 79;
		opaqueState = step % 128;
		int parity = step % 2;
		// These defaults apply only when the fragment has no arguments. With arguments present but
		// a key missing, getInt returns 0.
		int layoutId = R.layout.pnd_capture_fail;
		int imageId = R.id.imageViewFail;
		if (getArguments() != null) {
			layoutId = getArguments().getInt("layoutID");
			imageId = getArguments().getInt("imageID");
		}
		// The fragment is retained and cancelable, which is why onDestroyView clears the dismiss
		// message.
		setRetainInstance(true);
		setCancelable(true);
		(dialog = new Dialog(getActivity())).requestWindowFeature(1);
		// The layout must contain imageId, because the next statement dereferences the
		// findViewById result.
		dialog.setContentView(layoutId);
		((View) ((ImageView) dialog.findViewById(imageId)).getParent())
				.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener reaches the dialog through dialogOf instead of the field directly.
				CaptureFailDialogFragment.dialogOf(CaptureFailDialogFragment.this).dismiss();
			}
		});
		Window window = dialog.getWindow();
		if (window != null) {
			// -1 is MATCH_PARENT, so the window fills the screen in both directions.
			window.setLayout(-1, -1);
			window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(backgroundColorRes)));
			int next = opaqueCounter + 33;
			opaqueState = next % 128;
			int nextParity = next % 2;
		}
		return dialog;
	}

	@Override
	public void onAttach(Activity activity) {
		int zero = 2 % 2;
		int step = opaqueCounter + 107;
		opaqueState = step % 128;
		int parity = step % 2;
		// Apart from the counter update, this forwards to the framework attach.
		super.onAttach(activity);
		if (parity == 0) {
			int crash = 57 / 0;
		}
	}

	public static CaptureFailDialogFragment newInstance(int layoutId, int imageId) {
		int zero = 2 % 2;
		CaptureFailDialogFragment fragment = new CaptureFailDialogFragment();
		Bundle arguments = new Bundle();
		// These keys must match the ones onCreateDialog reads, or it falls back to 0 ids.
		arguments.putInt("layoutID", layoutId);
		arguments.putInt("imageID", imageId);
		fragment.setArguments(arguments);
		int step = opaqueCounter + 49;
		opaqueState = step % 128;
		int parity = step % 2;
		return fragment;
	}

	static Dialog dialogOf(CaptureFailDialogFragment fragment) {
		int zero = 2 % 2;
		int step = opaqueState + 101;
		opaqueCounter = step % 128;
		int parity = step % 2;
		// Returns the dialog that onCreateDialog created; it is null before that.
		Dialog dialog = fragment.dialog;
		if (parity != 0) {
			int crash = 86 / 0;
		}
		return dialog;
	}

	/**
	 * Builds a name of 44 - lengthKey bytes. The first byte is 119 - valueKey, and each later byte
	 * subtracts the next nameBytes entry, starting at index 53 - indexKey. For example, lengthKey
	 * 42 gives a two-byte name that reads one table entry.
	 */
	private static void decodeName(int lengthKey, int valueKey, int indexKey, Object[] out) {
		int index = 53 - indexKey;
		int value = 119 - valueKey;
		byte[] source = nameBytes;
		int length = 44 - lengthKey;
		byte[] decoded = new byte[length];
		int position;
		// With no table, the start value and index are adjusted, but the loop still reads source
		// when more than one byte is needed.
		if (source == null) {
			position = 0;
			value += -length;
			index++;
		} else {
			position = 0;
		}
		while (true) {
			decoded[position] = (byte) value;
			if (++position == length) {
				// The hibyte constructor with 0 turns each byte into a char from 0 to 255.
				out[0] = new String(decoded, 0);
				return;
			}
			value += -source[index];
			index++;
		}
	}

	/**
	 * Builds a name of 84 - 80 * lengthKey bytes, starting at 114 - 15 * valueKey. Each next byte
	 * is the previous one plus the table delta plus 4, read from index 87 - 83 * indexKey onward.
	 * For example, lengthKey 1 gives 4 bytes.
	 */
	private static void decodeReportName(short valueKey, int indexKey, byte lengthKey, Object[] out) {
		int index = 87 - indexKey * 83;
		byte[] source = reportNameBytes;
		int scaled = lengthKey * 80;
		int value = 114 - valueKey * 15;
		byte[] decoded = new byte[84 - scaled];
		int last = 83 - scaled;
		int position = -1;
		if (source == null) {
			value = index++ + value + 4;
			position = -1;
		}
		while (true) {
			position++;
			decoded[position] = (byte) value;
			if (position == last) {
				out[0] = new String(decoded, 0);
				return;
			}
			byte delta = source[index];
			index++;
			value = value + delta + 4;
		}
	}

	/**
	 * Builds a name of 1 - 3 * lengthKey bytes, starting at valueKey + 98, with each next byte
	 * adding a methodNameBytes delta from index 2 * indexKey + 4. With lengthKey 0, as
	 * decodeString passes, the name is one byte and the table is not read.
	 */
	private static void decodeMethodName(short lengthKey, int indexKey, byte valueKey, Object[] out) {
		int index = indexKey * 2 + 4;
		int value = valueKey + 98;
		byte[] source = methodNameBytes;
		int scaled = lengthKey * 3;
		byte[] decoded = new byte[1 - scaled];
		int last = 0 - scaled;
		int position = -1;
		if (source == null) {
			value = index++ + last;
		}
		while (true) {
			position++;
			decoded[position] = (byte) value;
			if (position == last) {
				out[0] = new String(decoded, 0);
				return;
			}
			byte delta = source[index];
			index++;
			value += delta;
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
