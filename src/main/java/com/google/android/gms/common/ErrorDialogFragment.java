/*
 * Shows a dialog handed to newInstance, forwards its cancel to an optional listener, and checks
 * stored state in onCreate before the fragment is created. newInstance fills providedDialog and
 * cancelListener, and onCreateDialog returns that dialog or builds a blank AlertDialog once and
 * keeps it. onCreate finds its classes, fields and methods through RuntimeLinker and reflection,
 * caching each Method in RuntimeLinker.methodCache under a fixed int key, with names built by the
 * three decode helpers from static tables. It reuses a state array held in a static field unless
 * the stored timestamp is -1 or too old, and otherwise computes and stores a new one with a new
 * timestamp. Then it compares the two checksums in that array and reports a ChecksumMismatch when
 * they differ. The static counters are shared by every instance and every method here, and each
 * update keeps them in 0..127.
 */
package com.google.android.gms.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.branedex.prism1.phoenix.core.view.activities.BaseActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import runtime.Checks;
import runtime.ChecksumMismatch;
import runtime.DecodeCursor;
import runtime.IntegrityEvent;
import runtime.RuntimeLinker;

public class ErrorDialogFragment extends DialogFragment {
	/**
	 * Source table for decodeDispatchName, which reads it from index offset + 5 onward, one byte
	 * per output byte after the first.
	 */
	private static final byte[] dispatchNameBytes = {};
	private static final int dispatchNameOffset;
	/**
	 * Counters stepped only inside decodeCharString; each step adds a constant to one and stores
	 * the remainder mod 128 in the other, so both stay in 0..127 from their start values 0 and 1.
	 */
	private static int decodeSeed;
	private static int decodeCarry;
	/**
	 * Source table for decodeReportName, read from index offset * 16 + 4 onward.
	 */
	private static final byte[] reportNameBytes;
	private static final int reportNameOffset;
	/**
	 * Source table for decodeMemberName; onCreate also reads single bytes from it to form the
	 * arguments that pick which name is decoded.
	 */
	private static final byte[] memberNameBytes;
	/**
	 * onCreate adds 3 to this, giving 16 as the end argument for the key method's name, so
	 * decodeMemberName builds 44 - 16 = 28 bytes.
	 */
	private static final int memberNameOffset;
	/**
	 * Counters shared by all instances and stepped by every lifecycle method; for example onCancel
	 * turns opaqueSeed 0 into opaqueCarry 85, and opaqueCarry 85 into opaqueSeed (85 + 55) % 128 =
	 * 12.
	 */
	private static int opaqueSeed;
	private static int opaqueCarry;
	/**
	 * Key for decodeCharString: odd steps take the remainder of the mixed value by charKey minus a
	 * constant, and even steps XOR the value with charKey XOR a constant.
	 */
	private static long charKey;
	/**
	 * Fallback dialog, built at most once by onCreateDialog and only when providedDialog is null.
	 */
	private Dialog dialog = null;
	/**
	 * Set only by newInstance, and only for a non-null listener; onCancel calls it if present.
	 */
	private DialogInterface.OnCancelListener cancelListener = null;
	/**
	 * Dialog given to newInstance; onCreateDialog returns it before any counter step or fallback.
	 */
	private Dialog providedDialog;

	static {
		// Offsets and counters are set here; both counter pairs start at seed 0 and carry 1.
		dispatchNameOffset = 50;
		decodeSeed = 0;
		decodeCarry = 1;
		reportNameBytes = new byte[]{};
		reportNameOffset = 22;
		memberNameBytes = new byte[]{};
		memberNameOffset = 13;
		opaqueSeed = 0;
		opaqueCarry = 1;
		charKey = -4818245398129648369L;
	}

	/**
	 * Forwards a cancel to the listener given to newInstance, if there was one, and steps the
	 * shared counters before and after.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		int zero = 2 % 2;
		int next = opaqueSeed + 85;
		opaqueCarry = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		// Read into a local so the null check and the call use the same reference.
		DialogInterface.OnCancelListener onCancelListener = cancelListener;
		if (onCancelListener != null) {
			onCancelListener.onCancel(dialog);
		}
		// Only the shared counters are updated after the call; parity is computed and left unused.
		int after = opaqueCarry + 55;
		opaqueSeed = after % 128;
		int parity = after % 2;
	}

	/**
	 * Returns providedDialog if set; otherwise sets showsDialog by counter parity and returns the
	 * one fallback dialog, creating it on first use.
	 */
	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		int zero = 2 % 2;
		Dialog dialog = this.providedDialog;
		if (dialog != null) {
			return dialog;
		}

		// Worked example: opaqueSeed 0 gives 89, which is odd, so setShowsDialog(false) runs and
		// opaqueCarry becomes 89.
		int next = opaqueSeed + 89;
		opaqueCarry = next % 128;
		if (next % 2 == 0) {
			setShowsDialog(true);
			if (this.dialog != null) {
				return this.dialog;
			}
		} else {
			setShowsDialog(false);
			if (this.dialog != null) {
				return this.dialog;
			}
		}
		// The dialog gets its context from Checks.dialogContext on the current activity and has no
		// title, message or buttons set here; later calls return it from the checks above.
		this.dialog = new AlertDialog.Builder(Checks.dialogContext(getActivity())).create();
		int after = opaqueCarry + 11;
		opaqueSeed = after % 128;
		int parity = after % 2;

		return this.dialog;
	}

	/**
	 * Passes straight through to DialogFragment.show, stepping the shared counters around the
	 * call.
	 */
	@Override
	public void show(FragmentManager fragmentManager, String tag) {
		int zero = 2 % 2;
		int next = opaqueSeed + 45;
		opaqueCarry = next % 128;
		int parity = next % 2;
		super.show(fragmentManager, tag);
		if (parity == 0) {
			throw null;
		}
		int after = opaqueSeed + 89;
		opaqueCarry = after % 128;
		int afterParity = after % 2;
	}

	/**
	 * Builds a fragment around a caller's dialog; this is the only place providedDialog and
	 * cancelListener are set.
	 */
	public static ErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
		int zero = 2 % 2;
		ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
		Dialog checkedDialog = Checks.checkNotNull(dialog, "Cannot display null dialog");
		// Listeners already on the dialog are removed, so a cancel reaches the caller only through
		// onCancel and cancelListener.
		checkedDialog.setOnCancelListener(null);
		checkedDialog.setOnDismissListener(null);
		// Stored before the fragment is shown, so onCreateDialog returns this dialog rather than
		// building one.
		errorDialogFragment.providedDialog = checkedDialog;
		// The listener is optional; with null, cancelListener stays null and onCancel only steps
		// the counters.
		if (onCancelListener != null) {
			int next = opaqueCarry + 41;
			opaqueSeed = next % 128;
			int parity = next % 2;
			errorDialogFragment.cancelListener = onCancelListener;
			if (parity != 0) {
				((Object) null).hashCode();
				throw null;
			}
		}
		return errorDialogFragment;
	}

	// Loads the stored integrity state (recomputing it when missing or stale), compares its two
	// checksums and reports a mismatch before the fragment is created.
	@Override
	public void onCreate(Bundle bundle) {
		// Everything runs inside one try so that checked throwables from reflection leave through
		// rethrowUnchecked with their type kept.
		try {
			int zero = 2 % 2;
			int next = opaqueCarry + 101;
			opaqueSeed = next % 128;
			int parity = next % 2;
			Throwable failure;
			// failed is left with the first captured failure; loaded is left once the cached state
			// is unpacked; stale is left when the state must be rebuilt.
			failed: {
				byte[] nameBytes;
				Object[] state;
				loaded: {
					stale: {
						try {
							// The arguments come to 491, char 0 and 27: indexOf of two empty
							// strings is 0, elapsedRealtime is positive so its sign minus 1 is 0,
							// and zero quarter-seconds convert to 0.0.
							int classId = TextUtils.indexOf("", "") + 491;
							long elapsedRealtime = SystemClock.elapsedRealtime();
							double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Class holder = (Class) RuntimeLinker.resolveClass(classId,
									(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
									(quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)
									+ 27);
							nameBytes = memberNameBytes;
							byte first = (byte) (nameBytes[6] - 1);
							byte last = (byte) -nameBytes[54];
							Object[] name = new Object[1];
							decodeMemberName(first, (byte) first, last, name);
							// Static long timestamp on the resolved class; -1 means no state has
							// been stored yet.
							long stamp = holder.getField((String) name[0]).getLong(null);
							if (stamp == -1L) {
								break stale;
							}
							int clockClassId = ImageFormat.getBitsPerPixel(0) + 54560;
							char[] clockClassChars = {};
							Object[] clockClassName = new Object[1];
							decodeCharString(clockClassId, clockClassChars, clockClassName);
							Class<?> clock = Class.forName((String) clockClassName[0]);
							float minVolume = AudioTrack.getMinVolume();
							int clockMethodId = 58757 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
							char[] clockMethodChars = {};
							Object[] clockMethodName = new Object[1];
							decodeCharString(clockMethodId, clockMethodChars, clockMethodName);
							// The cached state expires once the clock passes the stamp by more
							// than 1942: a stamp of 1000 against a clock of 3000 gives 2942 <
							// 3000, so the state is rebuilt.
							if (stamp + 1942L < ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
								break stale;
							}
						} catch (Exception e) {
							throw new RuntimeException();
						}
						float minVolume = AudioTrack.getMinVolume();
						// Arguments again come to 491, 0 and 27, the same class that holds the
						// timestamp, this time read for the cached state object.
						Class holder = (Class) RuntimeLinker.resolveClass(491
								- (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
								27 - TextUtils.getOffsetBefore("", 0));
						byte first = (byte) -nameBytes[12];
						byte second = (byte) (nameBytes[65] - 1);
						Object[] name = new Object[1];
						decodeMemberName(first, second, (byte) 39, name);
						// This raw value still has to be unpacked with a key before its slots can
						// be read.
						Object cached = holder.getField((String) name[0]).get(null);
						try {
							Object[] keyArgs = new Object[2];
							keyArgs[1] = 0;
							keyArgs[0] = 1248914243;
							// All call sites share this cache key, so whichever runs first does
							// the lookup and the rest reuse the Method.
							Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
							if (keyMethod == null) {
								Class keyClass = (Class) RuntimeLinker.resolveClass(490
										- TextUtils.indexOf("", '0', 0),
										(char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 27 - Color.green(0));
								byte keyFirst = (byte) nameBytes[24];
								byte keyLast = (byte) (memberNameOffset + 3);
								Object[] keyName = new Object[1];
								decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
								keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
								RuntimeLinker.methodCache.put(1517736333, keyMethod);
							}
							// The key comes from the fixed pair (1248914243, 0); the same constant
							// is passed when the state is computed below.
							int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
							Object[] unpackArgs = new Object[2];
							unpackArgs[1] = key;
							unpackArgs[0] = cached;
							Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
							if (unpackMethod == null) {
								int unpackClassId = 2017 - TextUtils.getOffsetAfter("", 0);
								long elapsedRealtime = SystemClock.elapsedRealtime();
								unpackMethod = ((Class) RuntimeLinker.resolveClass(unpackClassId,
										(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
										View.resolveSize(0, 0) + 35))
										.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
										int.class);
								RuntimeLinker.methodCache.put(-320092702, unpackMethod);
							}
							// The unpacked array holds int[] checksum cells in slots 0 and 1,
							// strings in slots 2 to 8, and an int[] seed in slot 9, as read below.
							state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
							break loaded;
						} catch (Throwable e) {
							failure = e;
							break failed;
						}
					}
					// No usable stored state: compute it again and store it with a fresh timestamp.
					int codeClassId = 21277 - Gravity.getAbsoluteGravity(0, 0);
					char[] codeClassChars = {};
					Object[] codeClassName = new Object[1];
					decodeCharString(codeClassId, codeClassChars, codeClassName);
					Class<?> codeClass = Class.forName((String) codeClassName[0]);
					int codeMethodId = Color.argb(0, 0, 0, 0) + 17729;
					char[] codeMethodChars = {};
					Object[] codeMethodName = new Object[1];
					decodeCharString(codeMethodId, codeMethodChars, codeMethodName);
					// A per-instance code, got by passing this fragment to a method found by
					// decoded names, seeds the state computation.
					int instanceCode = ((Integer) codeClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
					try {
						Object[] computeArgs = new Object[3];
						computeArgs[2] = 1248914243;
						computeArgs[1] = 0;
						computeArgs[0] = instanceCode;
						Object computeMethod = RuntimeLinker.methodCache.get(27057028);
						if (computeMethod == null) {
							Class computeClass = (Class) RuntimeLinker.resolveClass((ViewConfiguration.getFadingEdgeLength()
									>> 16) + 491, (char) (KeyEvent.getMaxKeyCode() >> 16),
									27 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
							byte computeFirst = (byte) -nameBytes[72];
							byte computeSecond = (byte) nameBytes[62];
							Object[] computeName = new Object[1];
							decodeMemberName(computeFirst, computeSecond, (byte) (computeSecond - 4), computeName);
							computeMethod = computeClass.getMethod((String) computeName[0], int.class, int.class, int.class);
							RuntimeLinker.methodCache.put(27057028, computeMethod);
						}
						// The new state is stored back in the static field below, and the
						// timestamp is written after it, so the next onCreate in the time window
						// takes the cached path.
						state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
					Class stateHolder = (Class) RuntimeLinker.resolveClass(492
							- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
							(char) (ViewConfiguration.getScrollBarSize() >> 8),
							27 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
					byte stateFirst = (byte) -nameBytes[12];
					byte stateSecond = (byte) (nameBytes[65] - 1);
					Object[] stateName = new Object[1];
					decodeMemberName(stateFirst, stateSecond, (byte) 39, stateName);
					// Same field that the cached path reads; writing it before the timestamp means
					// a failure in between leaves a stamp that still sends the next call to
					// rebuild.
					stateHolder.getField((String) stateName[0]).set(null, state);
					long now;
					try {
						long elapsedRealtime = SystemClock.elapsedRealtime();
						int clockClassId = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 54558;
						char[] clockClassChars = {};
						Object[] clockClassName = new Object[1];
						decodeCharString(clockClassId, clockClassChars, clockClassName);
						Class<?> clock = Class.forName((String) clockClassName[0]);
						int clockMethodId = KeyEvent.normalizeMetaState(0) + 58757;
						char[] clockMethodChars = {};
						Object[] clockMethodName = new Object[1];
						decodeCharString(clockMethodId, clockMethodChars, clockMethodName);
						// A failure reading the clock here also becomes a RuntimeException with no
						// cause.
						now = ((Long) clock.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
					} catch (Exception e) {
						throw new RuntimeException();
					}
					// Boxed because Field.set takes an Object.
					Long stamp = now;
					Class stampHolder = (Class) RuntimeLinker.resolveClass(-16776725 - Color.rgb(0, 0, 0),
							(char) TextUtils.getTrimmedLength(""), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27);
					byte stampFirst = (byte) (nameBytes[6] - 1);
					byte stampLast = (byte) -nameBytes[54];
					Object[] stampName = new Object[1];
					decodeMemberName(stampFirst, (byte) stampFirst, stampLast, stampName);
					stampHolder.getField((String) stampName[0]).set(null, stamp);
				}
				// Slot 1 holds the expected checksum and slot 0 the actual one, each as the first
				// element of an int[].
				int expected = ((int[]) state[1])[0];
				int actual = ((int[]) state[0])[0];
				// When they match, three unpack rounds follow, each keyed by slot 9 of the
				// previous state; the third result is not kept.
				if (actual == expected) {
					int branchNext = opaqueCarry + 45;
					opaqueSeed = branchNext % 128;
					int branchParity = branchNext % 2;
					int firstSeed = ((int[]) state[9])[0];
					Object[] firstState;
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = firstSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							int keyClassId = MotionEvent.axisFromString("") + 492;
							long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
							Class keyClass = (Class) RuntimeLinker.resolveClass(keyClassId,
									(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
									-16777189 - Color.rgb(0, 0, 0));
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = state;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							unpackMethod = ((Class) RuntimeLinker.resolveClass(2016 - TextUtils.lastIndexOf("", '0', 0),
									(char) (-16777216 - Color.rgb(0, 0, 0)), 35 - TextUtils.getTrimmedLength("")))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						firstState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					// The seed for each round comes from the state the previous round returned, so
					// the rounds must run in this order.
					int secondSeed = ((int[]) firstState[9])[0];
					Object[] secondState;
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = secondSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							int keyClassId = 491 - View.combineMeasuredStates(0, 0);
							char keyChar = (char) (-1 - android.os.Process.getGidForName(""));
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class keyClass = (Class) RuntimeLinker.resolveClass(keyClassId, keyChar,
									(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26);
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = firstState;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							unpackMethod = ((Class) RuntimeLinker.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
									+ 2017, (char) View.MeasureSpec.getSize(0), 35 - (android.os.Process.myPid() >> 22)))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					int thirdSeed = ((int[]) secondState[9])[0];
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = thirdSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							int keyClassId = (ViewConfiguration.getLongPressTimeout() >> 16) + 491;
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							Class keyClass = (Class) RuntimeLinker.resolveClass(keyClassId,
									(char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
									- 1), 27 - Color.blue(0));
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = secondState;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							unpackMethod = ((Class) RuntimeLinker.resolveClass(TextUtils.getTrimmedLength("") + 2017,
									(char) (ViewConfiguration.getPressedStateDuration() >> 16),
									35 - TextUtils.getTrimmedLength("")))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						((Method) unpackMethod).invoke(null, unpackArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
				} else {
					// When they differ, the seven strings in slots 2 to 8 go into the report list
					// in slot order.
					List list = new ArrayList<>();
					list.add((String) state[2]);
					list.add((String) state[3]);
					list.add((String) state[4]);
					list.add((String) state[5]);
					list.add((String) state[6]);
					list.add((String) state[7]);
					list.add((String) state[8]);
					// The mismatch event carries the actual value, the expected value and 1, in
					// that order.
					ChecksumMismatch mismatch = new ChecksumMismatch(actual, expected, 1);
					int reportNext = opaqueSeed + 5;
					opaqueCarry = reportNext % 128;
					int reportParity = reportNext % 2;
					// Both the reporter class name and its method name are decoded from
					// reportNameBytes; the method takes an IntegrityEvent and is called statically
					// with the mismatch.
					try {
						Object[] reportArgs = {mismatch};
						byte[] reportBytes = reportNameBytes;
						byte classFirst = (byte) reportBytes[15];
						byte classSecond = (byte) (classFirst - 1);
						Object[] reporterClassName = new Object[1];
						decodeReportName(classFirst, classSecond, (byte) classSecond, reporterClassName);
						Class<?> reporter = Class.forName((String) reporterClassName[0]);
						byte methodBase = reportBytes[15];
						byte methodSecond = (byte) methodBase;
						Object[] reportMethodName = new Object[1];
						decodeReportName((byte) (methodBase - 1), methodSecond, (byte) methodSecond, reportMethodName);
						reporter.getMethod((String) reportMethodName[0], IntegrityEvent.class).invoke(null, reportArgs);
					} catch (Throwable e) {
						// Reflective calls wrap the thrown error, so its cause is rethrown when
						// present; the report must succeed before anything below runs.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					int firstSeed = ((int[]) state[9])[0];
					Object[] firstState;
					long packed;
					Object reporterInstance;
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = firstSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							Class keyClass = (Class) RuntimeLinker.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0)
									+ 491, (char) (-1 - MotionEvent.axisFromString("")),
									(android.os.Process.getThreadPriority(0) + 20 >> 6) + 27);
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = state;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							unpackMethod = ((Class) RuntimeLinker.resolveClass((uptimeMillis < 0L ? -1
									: uptimeMillis == 0L ? 0 : 1) + 2016,
									(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									35 - Drawable.resolveOpacity(0, 0)))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						firstState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
						// Low 32 bits hold actual XOR expected and bit 32 is always set: actual 5
						// and expected 3 give 0x100000006.
						packed = (actual ^ expected) & 0xffffffffL | 0x100000000L;
						Object instanceMethod = RuntimeLinker.methodCache.get(1066749325);
						if (instanceMethod == null) {
							instanceMethod = ((Class) RuntimeLinker.resolveClass(2216 - TextUtils.lastIndexOf("", '0', 0),
									(char) View.MeasureSpec.getSize(0), 30 - TextUtils.indexOf("", "")))
									.getMethod("RemoteActionCompatParcelizer", null);
							RuntimeLinker.methodCache.put(1066749325, instanceMethod);
						}
						// A no-argument static method supplies the object that write is invoked
						// on.
						reporterInstance = ((Method) instanceMethod).invoke(null, null);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					String tag = BaseActivity.reportTag();
					try {
						// write receives a fixed id, the packed checksums, the seven strings and
						// the tag from BaseActivity.reportTag, in that order.
						Object[] writeArgs = new Object[4];
						writeArgs[3] = tag;
						writeArgs[2] = list;
						writeArgs[1] = packed;
						writeArgs[0] = -1564471569;
						Object writeMethod = RuntimeLinker.methodCache.get(-874641368);
						if (writeMethod == null) {
							int writeClassId = 2179 - View.MeasureSpec.getMode(0);
							float complexToFloat = TypedValue.complexToFloat(0);
							writeMethod = ((Class) RuntimeLinker.resolveClass(writeClassId,
									(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(byte) KeyEvent.getModifierMetaStateMask() + 39))
									.getMethod("write", int.class, long.class, List.class, String.class);
							RuntimeLinker.methodCache.put(-874641368, writeMethod);
						}
						((Method) writeMethod).invoke(reporterInstance, writeArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					int secondSeed = ((int[]) firstState[9])[0];
					Object[] secondState;
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = secondSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							float maxVolume = AudioTrack.getMaxVolume();
							long packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
							Class keyClass = (Class) RuntimeLinker.resolveClass((packedPositionForChild < 0L ? -1
									: packedPositionForChild == 0L ? 0 : 1) + 492,
									(char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
									26 - (packedPositionForChildAgain < 0L ? -1 : packedPositionForChildAgain == 0L ? 0 : 1));
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = firstState;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							int unpackClassId = 2017 - (ViewConfiguration.getTapTimeout() >> 16);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							unpackMethod = ((Class) RuntimeLinker.resolveClass(unpackClassId,
									(char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
									35 - TextUtils.indexOf("", "", 0)))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						secondState = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
					// The divisor is always zero, so this line throws.
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
					// After the second round, the third round takes its seed from secondState slot
					// 9 and ignores the result, as on the match path.
					int thirdSeed = ((int[]) secondState[9])[0];
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = thirdSeed;
						Object keyMethod = RuntimeLinker.methodCache.get(1517736333);
						if (keyMethod == null) {
							Class keyClass = (Class) RuntimeLinker.resolveClass(491
									- View.resolveSizeAndState(0, 0, 0),
									(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 27);
							byte keyFirst = (byte) nameBytes[24];
							byte keyLast = (byte) (memberNameOffset + 3);
							Object[] keyName = new Object[1];
							decodeMemberName((byte) 23, keyFirst, keyLast, keyName);
							keyMethod = keyClass.getMethod((String) keyName[0], int.class, int.class);
							RuntimeLinker.methodCache.put(1517736333, keyMethod);
						}
						int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] unpackArgs = new Object[2];
						unpackArgs[1] = key;
						unpackArgs[0] = secondState;
						Object unpackMethod = RuntimeLinker.methodCache.get(-320092702);
						if (unpackMethod == null) {
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							unpackMethod = ((Class) RuntimeLinker.resolveClass(2018
									- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
									(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 35))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Object[].class,
									int.class);
							RuntimeLinker.methodCache.put(-320092702, unpackMethod);
						}
						((Method) unpackMethod).invoke(null, unpackArgs);
					} catch (Throwable e) {
						failure = e;
						break failed;
					}
				}
				// Reached only when no step captured a failure; the parent's onCreate runs after
				// the check.
				super.onCreate(bundle);
				return;
			}
			// Errors from reflective calls come wrapped, so the cause is thrown when present,
			// otherwise the throwable itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrowUnchecked always throws; the throw keyword only tells the compiler this path
			// ends.
			throw rethrowUnchecked(undeclared);
		}
	}

	// Decodes a string from the given characters, one character per step of the cursor.
	private static void decodeCharString(int seed, char[] encoded, Object[] out) {
		// Any failure is unwrapped to its cause and rethrown unchecked, as in onCreate.
		try {
			int zero = 2 % 2;
			// The cursor carries the seed and the current index; the mix and advance methods take
			// it as both arguments, and the advance call is what moves index forward.
			DecodeCursor cursor = new DecodeCursor();
			cursor.seed = seed;
			int length = encoded.length;
			// The first loop fills decoded with one mixed long per input char; the second copies
			// them into chars and builds the string into out[0].
			long[] decoded = new long[length];
			cursor.index = 0;
			int next = decodeSeed + 15;
			decodeCarry = next % 128;
			int parity = next % 2;
			Throwable failure;
			while (true) {
				if (cursor.index >= encoded.length) {
					char[] chars = new char[length];
					cursor.index = 0;
					while (true) {
						if (cursor.index >= encoded.length) {
							out[0] = new String(chars);
							return;
						}
						int copyStep = decodeCarry + 9;
						decodeSeed = copyStep % 128;
						int copyParity = copyStep % 2;
						// Each long is cast to int and then char, keeping its low 16 bits.
						chars[cursor.index] = (char) (int) decoded[cursor.index];
						try {
							Object[] advanceArgs = {cursor, cursor};
							Object advanceMethod = RuntimeLinker.methodCache.get(1868794589);
							if (advanceMethod == null) {
								advanceMethod = ((Class) RuntimeLinker.resolveClass(1892
										- (android.os.Process.myPid() >> 22), (char) (android.os.Process.myPid() >> 22),
										22 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
								RuntimeLinker.methodCache.put(1868794589, advanceMethod);
							}
							((Method) advanceMethod).invoke(null, advanceArgs);
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					break;
				}
				int step = decodeCarry + 77;
				decodeSeed = step % 128;
				// Counter parity picks the branch: odd uses a remainder, even uses XOR, and each
				// branch looks up the same cached mix and advance methods.
				if (step % 2 != 0) {
					int position = cursor.index;
					char encodedChar = encoded[cursor.index];
					long value;
					try {
						Object[] mixArgs = new Object[3];
						mixArgs[2] = cursor;
						mixArgs[1] = cursor;
						mixArgs[0] = (int) encodedChar;
						Object mixMethod = RuntimeLinker.methodCache.get(421346221);
						if (mixMethod == null) {
							Class mixClass = (Class) RuntimeLinker.resolveClass(518 - View.getDefaultSize(0, 0),
									(char) KeyEvent.keyCodeFromString(""),
									ExpandableListView.getPackedPositionType(0L) + 16);
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							Object[] mixName = new Object[1];
							decodeDispatchName(first, second, (byte) second, mixName);
							mixMethod = mixClass.getMethod((String) mixName[0], int.class, Object.class, Object.class);
							RuntimeLinker.methodCache.put(421346221, mixMethod);
						}
						// The mix method gets the input char as an int plus the cursor, so its
						// result can depend on seed and position.
						value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// Java's % keeps the sign of the dividend, so a negative mixed value gives a
					// negative remainder here.
					decoded[position] = value % (charKey - -4622285363770752958L);
					try {
						Object[] advanceArgs = {cursor, cursor};
						Object advanceMethod = RuntimeLinker.methodCache.get(1868794589);
						if (advanceMethod == null) {
							int advanceClassId = View.combineMeasuredStates(0, 0) + 1892;
							char advanceChar = (char) (ViewConfiguration.getTapTimeout() >> 16);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							advanceMethod = ((Class) RuntimeLinker.resolveClass(advanceClassId, advanceChar,
									(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21))
									.getMethod("", Object.class, Object.class);
							RuntimeLinker.methodCache.put(1868794589, advanceMethod);
						}
						((Method) advanceMethod).invoke(null, advanceArgs);
						// Continue only after a successful advance; a failed advance falls to the
						// break below with failure set.
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				} else {
					int position = cursor.index;
					char encodedChar = encoded[cursor.index];
					long value;
					try {
						Object[] mixArgs = new Object[3];
						mixArgs[2] = cursor;
						mixArgs[1] = cursor;
						mixArgs[0] = (int) encodedChar;
						Object mixMethod = RuntimeLinker.methodCache.get(421346221);
						if (mixMethod == null) {
							int mixClassId = 518 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
							char mixChar = (char) (android.os.Process.getGidForName("") + 1);
							long elapsedRealtime = SystemClock.elapsedRealtime();
							Class mixClass = (Class) RuntimeLinker.resolveClass(mixClassId, mixChar,
									17 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
							byte first = (byte) -1;
							byte second = (byte) (first + 1);
							Object[] mixName = new Object[1];
							decodeDispatchName(first, second, (byte) second, mixName);
							mixMethod = mixClass.getMethod((String) mixName[0], int.class, Object.class, Object.class);
							RuntimeLinker.methodCache.put(421346221, mixMethod);
						}
						value = (Long) ((Method) mixMethod).invoke(null, mixArgs);
					} catch (Throwable e) {
						failure = e;
						break;
					}
					// XOR with a constant derived from charKey; applying the same XOR again would
					// restore the mixed value.
					decoded[position] = value ^ (charKey ^ 0xbfda57f399f50042L);
					try {
						Object[] advanceArgs = {cursor, cursor};
						Object advanceMethod = RuntimeLinker.methodCache.get(1868794589);
						if (advanceMethod == null) {
							int advanceClassId = 1892 - Color.alpha(0);
							char advanceChar = (char) Color.blue(0);
							double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							advanceMethod = ((Class) RuntimeLinker.resolveClass(advanceClassId, advanceChar,
									22 - (quartSecDegrees > 0.0 ? 1
									: quartSecDegrees == 0.0 ? 0 : -1)))
									.getMethod("", Object.class, Object.class);
							RuntimeLinker.methodCache.put(1868794589, advanceMethod);
						}
						((Method) advanceMethod).invoke(null, advanceArgs);
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				break;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrowUnchecked(undeclared);
		}
	}

	// Decodes a name from memberNameBytes.
	private static void decodeMemberName(short offset, byte start, int end, Object[] out) {
		// Output has 44 - end bytes; the first is start + 73 and each later one is the previous
		// value minus the next table byte, read from index offset + 4 upward.
		int index = offset + 4;
		int value = start + 73;
		byte[] source = memberNameBytes;
		// Worked length: end 16 gives 28 bytes, last index 27, so 27 table bytes are read.
		byte[] bytes = new byte[44 - end];
		int last = 43 - end;
		int position = -1;
		if (source == null) {
			int nextIndex = index;
			nextIndex++;
			position = -1;
			value = -index + last;
			index = nextIndex;
		}
		while (true) {
			position++;
			bytes[position] = (byte) value;
			if (position == last) {
				// The hibyte form of the String constructor maps each byte to one char in 0..255,
				// with no charset decoding.
				out[0] = new String(bytes, 0);
				return;
			}
			byte delta = source[index];
			index++;
			value = -delta + value;
		}
	}

	// Decodes a name from reportNameBytes.
	private static void decodeReportName(byte base, byte lengthFactor, int offset, Object[] out) {
		// Output has lengthFactor * 3 + 17 bytes; lengthFactor 1 gives 20 bytes with last index
		// 19.
		int scaled = lengthFactor * 3;
		int index = offset * 16 + 4;
		byte[] source = reportNameBytes;
		// The first byte is base * 38 + 73 truncated to a byte; each later one is the previous
		// value minus the table byte minus 10.
		int value = base * 38 + 73;
		byte[] bytes = new byte[scaled + 17];
		int last = scaled + 16;
		done: {
			int delta;
			int position;
			if (source == null) {
				delta = last;
				position = 0;
			} else {
				position = 0;
				bytes[position] = (byte) value;
				if (position == last) {
					break done;
				}
				delta = source[index];
				position++;
			}
			while (true) {
				value = value + -delta - 10;
				index++;
				bytes[position] = (byte) value;
				if (position == last) {
					break;
				}
				delta = source[index];
				position++;
			}
		}
		out[0] = new String(bytes, 0);
	}

	// Decodes a name from dispatchNameBytes.
	private static void decodeDispatchName(short offset, byte start, short end, Object[] out) {
		byte[] source = dispatchNameBytes;
		int value = 66 - start * 3;
		// Output has end * 2 + 1 bytes, so end 0 gives one byte; the first is 66 - start * 3 and
		// each later one subtracts the next table byte.
		int length = end * 2 + 1;
		int index = offset + 4;
		byte[] bytes = new byte[length];
		int position;
		if (source == null) {
			position = 0;
			value = index + -value;
		} else {
			position = 0;
		}
		while (true) {
			int nextPosition = position + 1;
			bytes[position] = (byte) value;
			if (nextPosition == length) {
				out[0] = new String(bytes, 0);
				return;
			}
			// index is raised before each read, so the first table byte used is at offset + 5, not
			// offset + 4.
			index++;
			byte delta = source[index];
			position = nextPosition;
			value += -delta;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException occurs and the same
		// throwable object leaves; the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
