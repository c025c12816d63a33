/*
 * Converts a MaterialTemplateHelper, which carries one text field, to and from a JSON object for
 * Gson, using integer ids from a FieldNameWriter and FieldNameReader in place of literal keys.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class OfflineModuleKtofflineModule19 extends TypeAdapter implements GeneratedAdapter {

	public OfflineModuleKtofflineModule19 (Gson list, FieldNameReader write, FieldNameWriter hint) {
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
		// The text is written even when null, as a JSON null, so every written object carries this
		// one member.
		final MaterialTemplateHelper model = (MaterialTemplateHelper)value;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		String v0;
		v0 = model.text;
		w.writeName(out, 330);
		out.value(model.text);
		out.endObject();
	}

	@Override
	public final Object read(JsonReader direction) throws IOException {
		if (direction.peek() == JsonToken.NULL) {
			direction.skipValue();
			return null;
		}
		final MaterialTemplateHelper help = new MaterialTemplateHelper();
		final FieldNameReader r = this.reader;
		direction.beginObject();
		// Keys may come in any order, and keys with any other id are skipped. When the same key
		// repeats, the later value overwrites the earlier one.
		while (direction.hasNext()) {
			final int index = r.readName(direction);
			final boolean present = direction.peek() != JsonToken.NULL;
			switch(index) {
				case 298: {
					if (present) {
						help.text = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.text = null;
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
