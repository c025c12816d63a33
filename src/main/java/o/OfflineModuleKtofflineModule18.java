/*
 * Converts QuestAnswerNoteHelper objects to and from JSON objects for Gson, carrying two text
 * fields and two numeric fields. Keys are not spelled out here. The FieldNameWriter emits each key
 * from an integer id, and the FieldNameReader turns each incoming key into an integer id that the
 * read switch dispatches on. The Gson instance supplies the adapters for the numeric values in
 * both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineModuleKtofflineModule18 extends TypeAdapter implements GeneratedAdapter {

	/**
	 * The three collaborators are stored as given and used on every call. The reader and writer
	 * must map ids in step with the switch cases and writeName calls below, since read and write
	 * use different id sets.
	 */
	public OfflineModuleKtofflineModule18 (Gson list, FieldNameReader write, FieldNameWriter hint) {
		registry = list;
		reader = write;
		writer = hint;
	}

	private Gson registry;
	private FieldNameReader reader;
	private FieldNameWriter writer;

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final QuestAnswerNoteHelper model = (QuestAnswerNoteHelper)value;
		final Gson registry = this.registry;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		String v0;
		// Text fields are always written, even when null, because JsonWriter.value(String) emits a
		// JSON null for a null argument.
		v0 = model.first;
		w.writeName(out, 73);
		out.value(model.first);
		String v1;
		v1 = model.second;
		w.writeName(out, 263);
		out.value(model.second);
		Number v2;
		if (model != model.firstNumber) {
			v2 = model.firstNumber;
			w.writeName(out, 308);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v2).write(out, v2);
		}
		Number v3;
		if (model != model.secondNumber) {
			v3 = model.secondNumber;
			w.writeName(out, 158);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v3).write(out, v3);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader direction) throws IOException {
		if (direction.peek() == JsonToken.NULL) {
			direction.skipValue();
			return null;
		}
		final QuestAnswerNoteHelper help = new QuestAnswerNoteHelper();
		final Gson registry = this.registry;
		final FieldNameReader r = this.reader;
		direction.beginObject();
		while (direction.hasNext()) {
			final int index = r.readName(direction);
			// The null check is made once before dispatch, so each case either reads a value or
			// consumes the null with nextNull. An unknown id falls to skipValue, which drops the
			// value whatever its type.
			final boolean present = direction.peek() != JsonToken.NULL;
			switch(index) {
				case 117: {
					if (present) {
						help.firstNumber = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.firstNumber = null;
					direction.nextNull();
					break;
				}
				case 356: {
					if (present) {
						help.secondNumber = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.secondNumber = null;
					direction.nextNull();
					break;
				}
				case 299: {
					if (present) {
						// A JSON boolean is kept as its text, so true becomes the string "true";
						// strings and numbers go through nextString.
						help.first = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.first = null;
					direction.nextNull();
					break;
				}
				case 173: {
					if (present) {
						help.second = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.second = null;
					direction.nextNull();
					break;
				}
				default:
					direction.skipValue();
			}
		}
		direction.endObject();
		return help;
	}

}
