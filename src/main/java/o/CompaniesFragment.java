/*
 * Extends ChooseMaterialCategoryFragment, overriding its accessors so each returns the superclass
 * object while advancing two shared static counters, and adds upload-endpoint logic.
 * getUploadEndpoint picks, per profile id, either an endpoint from a ready per-profile upload rule
 * (optionally with a server-info header) or the default URL from getDefaultUploadUrl. buildUri
 * assembles a Uri.Builder from per-profile scheme, authority and path settings. Both URL builders
 * join a host prefix to an authority with a separator string that decodeString rebuilds at run
 * time through reflected helpers cached in ReflectionCache.methods. Four accessors go through the
 * static dispatch method, which chooses a private super-call from the sum of its first two integer
 * arguments.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Adds no instance fields (every field below is static), so all per-object state lives in the
 * superclass; the class is final, so these overrides are the last in the chain.
 */
public final class CompaniesFragment extends ChooseMaterialCategoryFragment {

	@Override
	public final CompaniesFragment getCompanies() {
		int ignored = 2 % 2;
		int before = stateIndex + 85;
		stateNext = before % 128;
		int beforeParity = before % 2;
		CompaniesFragment fragment = super.getCompanies();
		if (beforeParity == 0) {
			int fault = 16 / 0;
		}
		int after = stateNext + 103;
		stateIndex = after % 128;
		int afterParity = after % 2;
		return fragment;
	}

	@Override
	public final LaborRatesFragment getLaborRates() {
		int ignored = 2 % 2;
		int before = stateNext + 37;
		stateIndex = before % 128;
		if (before % 2 != 0) {
			super.getLaborRates();
			((Object) null).hashCode();
			throw null;
		}
		LaborRatesFragment fragment = super.getLaborRates();
		int after = stateIndex + 81;
		stateNext = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return fragment;
	}

	@Override
	public final DeserializeHelper getDeserializeHelper() {
		int ignored = 2 % 2;
		int before = stateIndex + 33;
		stateNext = before % 128;
		if (before % 2 == 0) {
			super.getDeserializeHelper();
			throw null;
		}
		return super.getDeserializeHelper();
	}

	@Override
	public final LoaderSettingsFragment getLoaderSettings() {
		// The two constants sum to 1 (-1774901686 + 1774901687), so dispatch runs
		// superGetLoaderSettings; the identity hash is passed but does not affect the choice.
		return (LoaderSettingsFragment) dispatch(new Object[]{this}, -1774901686, 1774901687, System.identityHashCode(this));
	}

	@Override
	public final IssueTypeObjectCompanion getIssueTypeCompanion() {
		// -54509509 + 54509512 = 3, which makes dispatch call superGetIssueTypeCompanion.
		return (IssueTypeObjectCompanion) dispatch(new Object[]{this}, -54509509, 54509512, System.identityHashCode(this));
	}

	@Override
	public final DrawnSetter getDrawnSetter() {
		int ignored = 2 % 2;
		int before = stateIndex + 107;
		stateNext = before % 128;
		int beforeParity = before % 2;
		DrawnSetter drawn = super.getDrawnSetter();
		int after = stateIndex + 75;
		stateNext = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return drawn;
	}

	@Override
	public final void initialize() {
		int ignored = 2 % 2;
		int before = stateIndex + 117;
		stateNext = before % 128;
		int beforeParity = before % 2;
		super.initialize();
		if (beforeParity == 0) {
			int fault = 25 / 0;
		}
		int after = stateNext + 79;
		stateIndex = after % 128;
		int afterParity = after % 2;
	}

	@Override
	public final void checkInitialized() {
		int ignored = 2 % 2;
		int before = stateNext + 37;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		super.checkInitialized();
		int after = stateNext + 67;
		stateIndex = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	@Override
	public final void finishInitialization() {
		int ignored = 2 % 2;
		int before = stateIndex + 75;
		stateNext = before % 128;
		int beforeParity = before % 2;
		super.finishInitialization();
		if (beforeParity == 0) {
			((Object) null).hashCode();
			throw null;
		}
		int after = stateNext + 77;
		stateIndex = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	@Override
	public final DecimalSeparatorHelper getDecimalSeparatorHelper() {
		// 722512159 + (-722512157) = 2, which selects superGetDecimalSeparatorHelper in dispatch.
		return (DecimalSeparatorHelper) dispatch(new Object[]{this}, 722512159, -722512157, System.identityHashCode(this));
	}

	@Override
	public final EquipmentDetailFragment getEquipmentDetail() {
		int ignored = 2 % 2;
		int before = stateNext + 97;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		EquipmentDetailFragment fragment = super.getEquipmentDetail();
		int after = stateNext + 53;
		stateIndex = after % 128;
		if (after % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return fragment;
	}

	@Override
	public final TitleEditor getTitleEditor() {
		int ignored = 2 % 2;
		int before = stateNext + 11;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		TitleEditor title = super.getTitleEditor();
		int after = stateNext + 109;
		stateIndex = after % 128;
		int afterParity = after % 2;
		return title;
	}

	@Override
	public final AddEquipmentFragment getAddEquipment() {
		int ignored = 2 % 2;
		int before = stateNext + 5;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		AddEquipmentFragment fragment = super.getAddEquipment();
		int after = stateNext + 35;
		stateIndex = after % 128;
		int afterParity = after % 2;
		return fragment;
	}

	@Override
	public final UUIDGenerator getUuidGenerator() {
		int ignored = 2 % 2;
		int before = stateNext + 109;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		UUIDGenerator generator = super.getUuidGenerator();
		if (beforeParity != 0) {
			int fault = 33 / 0;
		}
		return generator;
	}

	@Override
	public final android.content.Context getAppContext() {
		// The constants cancel to 0, which matches none of dispatch's numbered cases and so
		// reaches its default branch, superGetAppContext.
		return (android.content.Context) dispatch(new Object[]{this}, 304444823, -304444823, System.identityHashCode(this));
	}

	CompaniesFragment(CreateEquipmentFragment createEquipmentFragment) {
		// The CreateEquipmentFragment is handed straight to the superclass constructor.
		super(createEquipmentFragment);
	}

	private final String getDefaultUploadUrl(String profileId) {
		// Gives the fallback upload URL for profileId: with no host prefix from the DrawnSetter,
		// the configured uploadUrl is returned as is; otherwise that URL is parsed and only its
		// authority is rewritten to prefix + decoded separator + original authority, so scheme,
		// path and query are kept. Example: prefix "p" and authority "h.example" yield "p", then
		// the separator, then "h.example".
		int ignored = 2 % 2;
		int before = stateIndex + 123;
		stateNext = before % 128;
		String host;
		if (before % 2 == 0) {
			host = getDrawnSetter().getHostPrefix(profileId);
			boolean empty = TextUtils.isEmpty(host);
			int fault = 39 / 0;
			if (empty) {
				return ConfigEntries.uploadUrl.get(null);
			}
		} else {
			host = getDrawnSetter().getHostPrefix(profileId);
			// TextUtils.isEmpty treats null and "" alike, so either returns the configured URL
			// before any parsing.
			if (TextUtils.isEmpty(host)) {
				return ConfigEntries.uploadUrl.get(null);
			}
		}
		// The parsed Uri supplies both the builder, which keeps every other part of the URL, and
		// the authority that gets the prefix.
		Uri uri = Uri.parse(ConfigEntries.uploadUrl.get(null));
		Uri.Builder builder = uri.buildUpon();
		String authority = uri.getAuthority();
		// These platform calls with fixed inputs produce the five arguments that select and unmask
		// the separator in decodeString; buildUri computes its own set the same way.
		int lookup = View.resolveSizeAndState(0, 0, 0) - 43;
		short offset = (short) (4 - ExpandableListView.getPackedPositionGroup(0L));
		int seed = -49799753 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		byte mask = (byte) TextUtils.getOffsetAfter("", 0);
		int start = -1281295608 - (ViewConfiguration.getPressedStateDuration() >> 16);
		Object[] objArr = new Object[1];
		decodeString(lookup, offset, seed, mask, start, objArr);
		// The decoded string is interned and placed between the prefix and the original authority.
		builder.authority(host + ((String) objArr[0]).intern() + authority);
		String url = builder.build().toString();
		int after = stateNext + 15;
		stateIndex = after % 128;
		if (after % 2 != 0) {
			int fault = 49 / 0;
		}
		return url;
	}

	public final CountryCodesFragment getUploadEndpoint(String profileId) {
		// The rule-based path runs only when FeatureSupport.isSupported() and the
		// sgtmUploadFeature flag are both true. Any dead end on it (unknown profile, upload
		// disabled, no rule, rule not ready, empty upload URL) leaves adapter null and falls
		// through to getDefaultUploadUrl, so every path that returns gives a non-null
		// CountryCodesFragment.
		int ignored = 2 % 2;
		if (FeatureSupport.isSupported() && getStringNumberSerializer().getBoolean(ConfigEntries.sgtmUploadFeature)) {
			int before = stateIndex + 101;
			stateNext = before % 128;
			int beforeParity = before % 2;
			// The array slot is filled inside the identityHashCode argument, which Java evaluates
			// before Logger.dispatch is entered, so dispatch sees this instance's Logger in
			// args[0].
			Object[] flagArgs = new Object[1];
			((LogChannel) Logger.dispatch(flagArgs, -1046283250, 1046283250,
					System.identityHashCode(flagArgs[0] = getLogger()))).log("sgtm feature flag enabled.");
			ProfileInfo deviceInfo = getUuidGenerator().findProfile(profileId);
			// An unknown profile goes straight to the default URL without consulting the manifest
			// setting.
			if (deviceInfo == null) {
				return new CountryCodesFragment(getDefaultUploadUrl(profileId));
			}
			CountryCodesFragment adapter;
			if (deviceInfo.isUploadEnabled()) {
				Object[] manifestArgs = new Object[1];
				((LogChannel) Logger.dispatch(manifestArgs, -1046283250, 1046283250,
						System.identityHashCode(manifestArgs[0] = getLogger()))).log("sgtm upload enabled in manifest.");
				// The rule is looked up by the profile's own id from ProfileInfo, not by the
				// profileId string passed in.
				UploadConfig.Rule messageDistributionRule = getDrawnSetter().getUploadRule(deviceInfo.getId());
				if (messageDistributionRule != null) {
					if (messageDistributionRule.isReady()) {
						String url = messageDistributionRule.getEndpoint().getUploadUrl();
						// An empty upload URL counts as no rule: adapter becomes null and the
						// default URL is used.
						if (!TextUtils.isEmpty(url)) {
							String serverInfo = messageDistributionRule.getEndpoint().getServerInfo();
							Object[] objArr = new Object[1];
							LogChannel channel = (LogChannel) Logger.dispatch(objArr, -1046283250, 1046283250,
									System.identityHashCode(objArr[0] = getLogger()));
							String loggedInfo;
							if (TextUtils.isEmpty(serverInfo)) {
								loggedInfo = "";
								int emptyStep = stateIndex + 37;
								stateNext = emptyStep % 128;
								int emptyParity = emptyStep % 2;
							} else {
								loggedInfo = "";
							}
							channel.log("sgtm configured with upload_url, server_info", url, loggedInfo);
							// Without server info the endpoint carries only the URL; otherwise a
							// one-entry header map carries serverInfo under the server-info header
							// name.
							if (TextUtils.isEmpty(serverInfo)) {
								adapter = new CountryCodesFragment(url);
							} else {
								Map<String, String> map = new HashMap<>();
								map.put("x-google-sgtm-server-info", serverInfo);
								adapter = new CountryCodesFragment(url, map);
							}
						} else {
							adapter = null;
						}
					} else {
						int notReadyStep = stateIndex + 35;
						stateNext = notReadyStep % 128;
						int notReadyParity = notReadyStep % 2;
						adapter = null;
					}
				} else {
					adapter = null;
				}
			} else {
				adapter = null;
			}
			// Only a non-null adapter returns here; a null one leaves this block and reaches the
			// default below.
			if (adapter != null) {
				int after = stateNext + 69;
				stateIndex = after % 128;
				if (after % 2 != 0) {
					int fault = 40 / 0;
				}
				return adapter;
			}
		}
		// Reached when the feature gate is off or the rule path produced no adapter.
		return new CountryCodesFragment(getDefaultUploadUrl(profileId));
	}

	final Uri.Builder buildUri(String profileId) {
		// Reads scheme, authority and path per profile through getStringNumberSerializer. A
		// non-empty host prefix turns the authority into prefix + decoded separator + configured
		// authority, the same shape as in getDefaultUploadUrl; a null or empty prefix uses the
		// configured authority alone. The builder is returned unbuilt, so callers can still add
		// query parameters before build().
		int ignored = 2 % 2;
		String host = getDrawnSetter().getHostPrefix(profileId);
		Uri.Builder builder = new Uri.Builder();
		builder.scheme(getStringNumberSerializer().getString(profileId, ConfigEntries.uploadScheme));
		if (!TextUtils.isEmpty(host)) {
			String serviceDomain = getStringNumberSerializer().getString(profileId, ConfigEntries.uploadAuthority);
			float complexToFloat = TypedValue.complexToFloat(0);
			int lookup = -43 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
			long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
			short offset = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4);
			int seed = -49799754 - TextUtils.lastIndexOf("", '0', 0);
			byte mask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
			int start = -1281295608 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
			Object[] objArr = new Object[1];
			decodeString(lookup, offset, seed, mask, start, objArr);
			builder.authority(host + ((String) objArr[0]).intern() + serviceDomain);
			int after = stateIndex + 21;
			stateNext = after % 128;
			int afterParity = after % 2;
		} else {
			builder.authority(getStringNumberSerializer().getString(profileId, ConfigEntries.uploadAuthority));
		}
		// The path is set on both branches from the same per-profile uploadPath entry.
		builder.path(getStringNumberSerializer().getString(profileId, ConfigEntries.uploadPath));
		int after = stateIndex + 1;
		stateNext = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return builder;
	}

	@Override
	public final PMTaskListFragment getTaskListFragment() {
		int ignored = 2 % 2;
		// Same counter pattern as the other accessors, around the superclass call.
		int before = stateIndex + 41;
		stateNext = before % 128;
		int beforeParity = before % 2;
		PMTaskListFragment fragment = super.getTaskListFragment();
		if (beforeParity == 0) {
			int fault = 4 / 0;
		}
		return fragment;
	}

	@Override
	public final StringNumberSerializer getStringNumberSerializer() {
		int ignored = 2 % 2;
		int before = stateIndex + 55;
		stateNext = before % 128;
		int beforeParity = before % 2;
		StringNumberSerializer serializer = super.getStringNumberSerializer();
		int after = stateNext + 111;
		stateIndex = after % 128;
		int afterParity = after % 2;
		return serializer;
	}

	@Override
	public final PriorityHelper getPriorityHelper() {
		int ignored = 2 % 2;
		int before = stateIndex + 83;
		stateNext = before % 128;
		if (before % 2 == 0) {
			super.getPriorityHelper();
			((Object) null).hashCode();
			throw null;
		}
		return super.getPriorityHelper();
	}

	@Override
	public final Logger getLogger() {
		int ignored = 2 % 2;
		// getUploadEndpoint calls this for each log line, so these counters also move once per
		// message logged there.
		int before = stateNext + 53;
		stateIndex = before % 128;
		int beforeParity = before % 2;
		Logger logger = super.getLogger();
		int after = stateIndex + 73;
		stateNext = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return logger;
	}

	// Builds a method name for the reflective lookups from the seed bytes.
	private static void decodeKey(short start, byte base, short length, Object[] out) {
		// Each output byte is the previous one minus the next seedBytes entry, starting from 101 -
		// base * 4 and reading from start * 3 + 4. The array has 1 - 2 * length slots, so only a
		// length of zero or below gives a valid size.
		byte[] source = seedBytes;
		int doubled = length * 2;
		int pos = start * 3 + 4;
		int value = 101 - base * 4;
		byte[] chars = new byte[1 - doubled];
		int last = 0 - doubled;
		int index;
		if (source == null) {
			index = 0;
			value += -last;
			pos++;
		} else {
			index = 0;
		}
		while (true) {
			chars[index] = (byte) value;
			// The loop stops once index equals -2 * length, writing -2 * length + 1 bytes; with
			// length 0 it writes one byte and never reads seedBytes. String(byte[], int) turns
			// each byte into a char with a zero high byte.
			if (index == last) {
				out[0] = new String(chars, 0);
				return;
			}
			byte delta = source[pos];
			index++;
			value += -delta;
			pos++;
		}
	}

	// Decodes an obfuscated string constant into out[0].
	private static void decodeString(int lookup, short offset, int seed, byte mask, int start, Object[] out) {
		// A reflected (int, int) call on lookup and seedRead gives the character count, or -1 when
		// none is found; in that case the count is recomputed from keyBytes or shortTable at an
		// index from a second reflected call on start. A third reflected call, given state, seed,
		// dispatchKey and builder, yields the first character, and each later one adds a masked
		// table value to the previous.
		try {
			int ignored = 2 % 2;
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			int readSeed = seedRead;
			Throwable failure;
			decode: {
				int count;
				int found;
				try {
					Object[] args = new Object[2];
					args[1] = readSeed;
					args[0] = lookup;
					// Reflected methods are resolved once and cached in ReflectionCache.methods
					// under fixed integer keys; the two-int method found here is reused under the
					// same key at the second lookup below.
					Object method = ReflectionCache.methods.get(1093652749);
					if (method == null) {
						Class type = (Class) ReflectionCache.resolveClass(295
								- (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.green(0),
								View.MeasureSpec.getSize(0) + 16);
						byte first = (byte) 0;
						byte second = (byte) (first + 1);
						Object[] name = new Object[1];
						decodeKey(first, second, (byte) (second - 1), name);
						method = type.getMethod((String) name[0], int.class, int.class);
						ReflectionCache.methods.put(1093652749, method);
					}
					count = (Integer) ((Method) method).invoke(null, args);
					// found is 1 unless the call returned -1, so missing = found ^ 1 is 1 only in
					// the not-found case; missing is also added into state.position later.
					found = count == -1 ? 0 : 1;
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				int missing = found ^ 1;
				if (missing != 0) {
					int step = stateA + 93;
					stateB = step % 128;
					byte[] table;
					convert: {
						if (step % 2 == 0) {
							table = keyBytes;
							int fault = 35 / 0;
							if (table == null) {
								break convert;
							}
						} else {
							table = keyBytes;
							if (table == null) {
								break convert;
							}
						}
						// Each keyBytes entry is passed through the reflected single-int converter
						// and the results replace table; table stays null only when keyBytes is
						// null, which picks shortTable below.
						int length = table.length;
						byte[] copy = new byte[length];
						for (int index = 0; index < length; index++) {
							int loopStep = stateA + 73;
							stateB = loopStep % 128;
							int loopParity = loopStep % 2;
							byte current = table[index];
							byte converted;
							try {
								Object[] args = {(int) current};
								Object method = ReflectionCache.methods.get(360733321);
								if (method == null) {
									int classIndex = TextUtils.lastIndexOf("", '0', 0) + 1893;
									long elapsed = SystemClock.elapsedRealtimeNanos();
									method = ((Class) ReflectionCache.resolveClass(classIndex,
											(char) (1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
											(ViewConfiguration.getScrollBarSize() >> 8) + 22)).getMethod("", int.class);
									ReflectionCache.methods.put(360733321, method);
								}
								converted = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							copy[index] = converted;
						}
						table = copy;
					}
					if (table != null) {
						int tableStep = stateA + 121;
						stateB = tableStep % 128;
						int tableParity = tableStep % 2;
						byte[] source = keyBytes;
						int writeSeed = seedWrite;
						int position;
						try {
							Object[] args = new Object[2];
							args[1] = writeSeed;
							args[0] = start;
							Object method = ReflectionCache.methods.get(1093652749);
							if (method == null) {
								int classIndex = ExpandableListView.getPackedPositionType(0L) + 295;
								char kind = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								Class type = (Class) ReflectionCache.resolveClass(classIndex, kind,
										17 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
								byte first = (byte) 0;
								byte second = (byte) (first + 1);
								Object[] name = new Object[1];
								decodeKey(first, second, (byte) (second - 1), name);
								method = type.getMethod((String) name[0], int.class, int.class);
								ReflectionCache.methods.put(1093652749, method);
							}
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						// Casting the long XOR back to int keeps its low 32 bits and the byte cast
						// keeps the low 8, so only the low end of the 64-bit mask matters; the
						// count is the unmasked key byte plus the unmasked seedRead, truncated to
						// a byte.
						count = (byte) ((byte) (int) (source[position] ^ 0x69a3025d3bd0b23dL)
								+ (int) (seedRead ^ 0x69a3025d3bd0b23dL));
					} else {
						// The same computation with 16-bit truncation, indexing shortTable at
						// start plus the unmasked seedWrite.
						count = (short) ((short) (int) (shortTable[start + (int) (seedWrite ^ 0x69a3025d3bd0b23dL)]
								^ 0x69a3025d3bd0b23dL) + (int) (seedRead ^ 0x69a3025d3bd0b23dL));
					}
				}
				// A count of zero or less appends nothing, so out[0] becomes the empty string.
				if (count > 0) {
					int step = stateB + 27;
					stateA = step % 128;
					int parity = step % 2;
					// state.position marks the last table entry to read; the loop walks it
					// downward, one entry per character.
					state.position = start + count - 2 + (int) (seedWrite ^ 0x69a3025d3bd0b23dL) + missing;
					int key = dispatchKey;
					Object result;
					try {
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = key;
						args[1] = seed;
						args[0] = state;
						Object method = ReflectionCache.methods.get(451210786);
						if (method == null) {
							long uptime = SystemClock.uptimeMillis();
							long elapsed = SystemClock.elapsedRealtimeNanos();
							Class type = (Class) ReflectionCache.resolveClass(1374
									- (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
									(char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1),
									(android.os.Process.getThreadPriority(0) + 20 >> 6) + 21);
							byte first = (byte) 0;
							byte second = (byte) first;
							Object[] name = new Object[1];
							decodeKey(first, second, (byte) second, name);
							method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
							ReflectionCache.methods.put(451210786, method);
						}
						result = ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					((StringBuilder) result).append(state.current);
					state.previous = state.current;
					// Here table is only a null test choosing between the two loops below; the
					// byte loop reads keyBytes directly and unmasks each entry itself.
					byte[] table = keyBytes;
					if (table != null) {
						int length = table.length;
						byte[] copy = new byte[length];
						for (int index = 0; index < length; index++) {
							int loopStep = stateB + 47;
							stateA = loopStep % 128;
							int loopParity = loopStep % 2;
							copy[index] = (byte) (int) (table[index] ^ 0x69a3025d3bd0b23dL);
						}
						table = copy;
					}
					int useBytes;
					if (table != null) {
						useBytes = 1;
					} else {
						int fallbackStep = stateB + 101;
						stateA = fallbackStep % 128;
						int fallbackParity = fallbackStep % 2;
						useBytes = 0;
					}
					// counter starts at 1 because one character is already appended, so the loop
					// adds count - 1 more; with count 3, counters 1 and 2 each append one, three
					// in all.
					state.counter = 1;
					while (state.counter < count) {
						if (useBytes != 0) {
							byte value = (byte) (int) (keyBytes[state.position--] ^ 0x69a3025d3bd0b23dL);
							// Each character is a running sum of the previous character and a
							// masked table value, so one wrong entry shifts every later character.
							state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
						} else {
							short value = (short) (int) (shortTable[state.position--] ^ 0x69a3025d3bd0b23dL);
							state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
						}
						builder.append(state.current);
						state.previous = state.current;
						state.counter++;
					}
				}
				out[0] = builder.toString();
				return;
			}
			// Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
			// present, otherwise the failure itself.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Routes to the super accessor selected by the combination of the arguments.
	public static Object dispatch(Object[] args, int first, int second, int hash) {
		// Bit by bit the selector reduces to first + second, with hash cancelling out: where
		// first, second and hash are all 1 the terms give -716 + 1435 - 1434 + 0 + 717 = 2. Sums
		// 1, 2 and 3 pick loader settings, decimal separator and issue type; any other sum falls
		// to the app-context call. args[0] must be a CompaniesFragment or the cast throws
		// ClassCastException.
		int notFirst = ~first;
		int notHash = ~hash;
		int notEither = ~(first | second);
		int notBoth = notFirst | ~second;
		int selector = first * -716 + second * 1435 + (second | notFirst) * -1434
				+ (~(notHash | second) | notEither | ~(notBoth | hash)) * 717
				+ (notEither | ~(notBoth | notHash) | ~(second | hash)) * 717;
		Object result;
		if (selector != 1) {
			if (selector != 2) {
				if (selector != 3) {
					ChooseMaterialCategoryFragment fragment = (CompaniesFragment) args[0];
					int ignored = 2 % 2;
					int before = stateIndex + 21;
					stateNext = before % 128;
					int beforeParity = before % 2;
					result = ((CompaniesFragment) fragment).superGetAppContext();
					int after = stateNext + 43;
					stateIndex = after % 128;
					int afterParity = after % 2;
				} else {
					ChooseMaterialCategoryFragment fragment = (CompaniesFragment) args[0];
					int ignored = 2 % 2;
					int before = stateNext + 69;
					stateIndex = before % 128;
					int beforeParity = before % 2;
					result = ((CompaniesFragment) fragment).superGetIssueTypeCompanion();
					int after = stateIndex + 83;
					stateNext = after % 128;
					int afterParity = after % 2;
				}
			} else {
				ChooseMaterialCategoryFragment fragment = (CompaniesFragment) args[0];
				int ignored = 2 % 2;
				int before = stateNext + 23;
				stateIndex = before % 128;
				int beforeParity = before % 2;
				result = ((CompaniesFragment) fragment).superGetDecimalSeparatorHelper();
				int after = stateIndex + 115;
				stateNext = after % 128;
				int afterParity = after % 2;
			}
		} else {
			ChooseMaterialCategoryFragment fragment = (CompaniesFragment) args[0];
			int ignored = 2 % 2;
			int before = stateNext + 105;
			stateIndex = before % 128;
			int beforeParity = before % 2;
			result = ((CompaniesFragment) fragment).superGetLoaderSettings();
			int after = stateNext + 105;
			stateIndex = after % 128;
			int afterParity = after % 2;
		}
		return result;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged, checked or not;
		// the RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	private android.content.Context superGetAppContext() {
		// These private wrappers let the static dispatch reach the superclass getters, which a
		// static method cannot call through super.
		return super.getAppContext();
	}

	private IssueTypeObjectCompanion superGetIssueTypeCompanion() {
		return super.getIssueTypeCompanion();
	}

	private DecimalSeparatorHelper superGetDecimalSeparatorHelper() {
		return super.getDecimalSeparatorHelper();
	}

	private LoaderSettingsFragment superGetLoaderSettings() {
		return super.getLoaderSettings();
	}

	/**
	 * Table read by decodeString, both raw in the character loop and through the reflected
	 * per-byte converter.
	 */
	private static byte[] keyBytes;
	/**
	 * Counters shared by the accessors and dispatch; each holds a value taken % 128.
	 */
	private static int stateIndex;
	private static int stateNext;
	/**
	 * Both seeds are passed raw to the reflected index calls and XOR-masked where they offset
	 * table positions or the count.
	 */
	private static int seedWrite;
	private static int seedRead;
	/**
	 * Passed as the int argument to the reflected call that yields the first decoded character.
	 */
	private static int dispatchKey;
	private static final byte[] seedBytes;
	private static final int seedKey;
	/**
	 * Fallback table for decodeString, used only when keyBytes is null.
	 */
	private static short[] shortTable;
	/**
	 * Counters advanced inside decodeString, separate from stateIndex and stateNext.
	 */
	private static int stateA;
	private static int stateB;

	static {
		seedBytes = new byte[]{};
		seedKey = 84;
		stateA = 0;
		stateB = 1;
		stateIndex = 0;
		stateNext = 1;
		seedWrite = 2005907141;
		seedRead = 1003532817;
		dispatchKey = 958877770;
		// keyBytes is private and assigned only here, so decodeString takes the byte-table
		// branches rather than shortTable.
		keyBytes = new byte[]{61};
	}

}
