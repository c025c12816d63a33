/*
 * Serializes a map as a JSON object, and this class is itself a HashMap that can serialize its own
 * entries. toJson, toString and writeJson all go through writeMap, which writes braces, quoted
 * escaped keys and commas itself and hands each value to JsonEncoder.writeValue. mapToJson
 * collects the output in a StringWriter. A null map instead gets a text built by decodeString,
 * which uses a reflective method cache shared through ReflectionCache.methods.
 */
package sdk.pendo.io.json3;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import support.DecodeCursor;
import o.ReflectionCache;

public class JsonObject extends HashMap implements Map, JsonConvertible, JsonWritable {

	private static final byte[] NAME_BYTES = {};

	public static String escapeString(String string) {
		return JsonEncoder.quote(string);
	}

	/**
	 * Output goes to an in-memory StringWriter, so any IOException that reaches here is wrapped
	 * unchecked; any other exception is rethrown unchanged.
	 */
	public static String mapToJson(Map map) {
		StringWriter writer = new StringWriter();

		try {
			writeMap(map, writer);
		} catch (Exception e) {
			// writeMap passes write failures through without declaring them
			if (e instanceof IOException) {
				throw new RuntimeException(e);
			}
			throw e;
		}
		return writer.toString();
	}

	@Override
	public String toJson() {
		return mapToJson(this);
	}

	@Override
	public String toString() {
		// Printing or concatenating a JsonObject therefore yields its JSON text rather than
		// HashMap's usual form.
		return toJson();
	}

	/**
	 * Serializes this to JSON, then feeds that into the passed Writer.
	 * This should produce the same result as calling toJson(), then writing
	 * that to a Writer, but without buffering between.
	 */
	@Override
	public void writeJson(Writer out) {
		writeMap(this, out);
	}

	/**
	 * Entries appear in the map's own iteration order, which for a HashMap is unspecified;
	 * IOExceptions from out escape undeclared through sneakyThrow.
	 */
	public static void writeMap(Map map, Writer out) {
		try {
			if (map == null) {
				Object[] text = new Object[1];
				decodeString(ViewConfiguration.getPressedStateDuration() >> 16, new char[]{}, text);
				// A null map writes this decoded text in place of any braces.
				out.write(((String) text[0]).intern());
				return;
			}

			boolean firstTrue = true;
			Iterator iterator = map.entrySet().iterator();

			out.write('{');

			while (iterator.hasNext()) {
				// A comma goes before every entry except the first, so {"a":1,"b":2} never gets a
				// leading or trailing comma.
				boolean ignoredAditionalValue = firstTrue;
				if (!(ignoredAditionalValue)) {
					out.write(',');
				} else {
					firstTrue = false;
				}
				Map.Entry entry = (Map.Entry) iterator.next();
				out.write('\"');
				// String.valueOf turns a null key into the text null rather than failing.
				out.write(escapeString(String.valueOf(entry.getKey())));
				out.write('\"');
				out.write(':');
				JsonEncoder.writeValue(entry.getValue(), out);
			}

			out.write('}');
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	// Decodes an embedded string; each character is transformed through reflectively loaded helpers.
	private static void decodeString(int length, char[] encoded, Object[] result) {
		try {
			DecodeCursor cursor = new DecodeCursor();
			// The first four decoded chars act as a repeating key through index % 4, and the
			// result skips them.
			char[] chars = DecodeCursor.decode((-6268949238111699697L) ^ 0xea0fe37a34b88a35L, encoded, length);
			cursor.index = 4;
			while (cursor.index < chars.length) {
				cursor.offset = cursor.index - 4;
				int target = cursor.index;
				long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
				long offset = cursor.offset;
				long key = -6268949238111699697L;
				try {
					// Both reflective methods are looked up once, then reused from the shared
					// cache under fixed integer keys.
					Object transform = ReflectionCache.methods.get(1243873976);
					if (transform == null) {
						transform = ((Class) ReflectionCache.loadClass(99 - View.MeasureSpec.getSize(0),
								(char) (ViewConfiguration.getTouchSlop() >> 8), 19 - View.MeasureSpec.getMode(0)))
								.getMethod("", long.class, long.class, long.class);
						ReflectionCache.methods.put(1243873976, transform);
					}
					chars[target] = (Character) ((Method) transform).invoke(null, mixed, offset, key);

					Object step = ReflectionCache.methods.get(-794985922);
					if (step == null) {
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class stepClass = (Class) ReflectionCache.loadClass(
								1744 - ExpandableListView.getPackedPositionType(0L),
								(char) Color.red(0),
								(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22);
						byte zero = (byte) 0;
						Object[] name = new Object[1];
						decodeName(zero, zero, zero, name);
						step = stepClass.getMethod((String) name[0], Object.class, Object.class);
						ReflectionCache.methods.put(-794985922, step);
					}
					((Method) step).invoke(null, cursor, cursor);
				} catch (Throwable failure) {
					// Reflection wraps failures, so the underlying cause is rethrown when present.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
			}
			result[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a method name from the embedded byte table.
	private static void decodeName(short start, short tableOffset, byte sizeFactor, Object[] result) {
		int value = start * 3 + 107;
		byte[] table = NAME_BYTES;
		// The loop writes length bytes and adds one table entry between each pair of consecutive
		// bytes.
		int length = 1 - sizeFactor * 4;
		int position = 4 - tableOffset * 3;
		byte[] bytes = new byte[length];
		int index;
		if (table == null) {
			value += length;
			position++;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			int next = index + 1;
			bytes[index] = (byte) value;
			if (next == length) {
				result[0] = new String(bytes, 0);
				return;
			}
			value += table[position];
			position++;
			index = next;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
