/*
 * Converts a WorkOrderHelper, holding four Number fields and one Float field, to and from a JSON
 * object for Gson. Writing emits the five members in a fixed order, naming each through the
 * FieldNameWriter by integer id. Each value is encoded with an adapter picked from the Gson
 * registry for the declared class and the runtime value. Reading walks the members in whatever
 * order they arrive, maps each key to an id with the FieldNameReader and reads the value with the
 * registry's adapter for the field's declared class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineParentRepository extends TypeAdapter implements GeneratedAdapter {

	public OfflineParentRepository (Gson list, FieldNameReader enabled, FieldNameWriter hint) {
		registry = list;
		reader = enabled;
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
		final WorkOrderHelper model = (WorkOrderHelper)value;
		final Gson registry = this.registry;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		Number v0;
		// Each value goes to RuntimeTypeAdapters.adapterFor together with its declared class and
		// the shared registry, and the returned adapter does the actual encoding.
		if (model != model.first) {
			v0 = model.first;
			w.writeName(out, 130);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v0).write(out, v0);
		}
		Number v1;
		if (model != model.second) {
			v1 = model.second;
			w.writeName(out, 357);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v1).write(out, v1);
		}
		Float v2;
		// third is declared Float rather than Number, so both directions use the Float class for
		// its adapter lookup.
		if (model != model.third) {
			v2 = model.third;
			w.writeName(out, 279);
				RuntimeTypeAdapters.adapterFor(registry, Float.class, v2).write(out, v2);
		}
		Number v3;
		if (model != model.fourth) {
			v3 = model.fourth;
			w.writeName(out, 202);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v3).write(out, v3);
		}
		Number v4;
		if (model != model.fifth) {
			v4 = model.fifth;
			w.writeName(out, 174);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v4).write(out, v4);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader direction) throws IOException {
		if (direction.peek() == JsonToken.NULL) {
			direction.skipValue();
			return null;
		}
		final WorkOrderHelper help = new WorkOrderHelper();
		final Gson registry = this.registry;
		final FieldNameReader r = this.reader;
		direction.beginObject();
		while (direction.hasNext()) {
			final int index = r.readName(direction);
			// A null value sets the field to null, and nextNull consumes the token. Without that,
			// the next hasNext or readName call would find the stream still positioned on the
			// null.
			final boolean present = direction.peek() != JsonToken.NULL;
			switch(index) {
				case 114: {
					if (present) {
						help.fourth = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.fourth = null;
					direction.nextNull();
					break;
				}
				case 40: {
					if (present) {
						help.third = (Float) registry.getAdapter(TypeToken.get(Float.class)).read(direction);
						break;
					}
					help.third = null;
					direction.nextNull();
					break;
				}
				case 55: {
					if (present) {
						help.fifth = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.fifth = null;
					direction.nextNull();
					break;
				}
				case 21: {
					if (present) {
						help.first = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.first = null;
					direction.nextNull();
					break;
				}
				case 25: {
					if (present) {
						help.second = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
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
