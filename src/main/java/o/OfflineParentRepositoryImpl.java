/*
 * Converts an InspectionHelper to and from a JSON object for Gson. The helper mixes three text
 * fields, an untyped Object field, a Number field and two nested objects of types MaterialHelper
 * and OfflineChildRepositoryImplupsertEntitiesToServer1. Text fields are written directly on the
 * JsonWriter. Every other field is encoded and decoded by an adapter taken from the Gson registry,
 * so the nested objects use whatever adapters the registry holds for their classes. Keys travel as
 * integer ids through the FieldNameWriter and FieldNameReader rather than as literal strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineParentRepositoryImpl extends TypeAdapter implements GeneratedAdapter {

	public OfflineParentRepositoryImpl (Gson list, FieldNameReader write, FieldNameWriter hint) {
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
		final InspectionHelper model = (InspectionHelper)value;
		final Gson registry = this.registry;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		String v0;
		v0 = model.first;
		w.writeName(out, 183);
		out.value(model.first);
		// second is declared Object, so its write adapter is looked up for Object.class together
		// with the value. Reading it uses the registry's Object adapter, which builds the value
		// from whatever JSON shape arrives.
		Object v1;
		if (model != model.second) {
			v1 = model.second;
			w.writeName(out, 326);
				RuntimeTypeAdapters.adapterFor(registry, Object.class, v1).write(out, v1);
		}
		String v2;
		v2 = model.third;
		w.writeName(out, 144);
		out.value(model.third);
		Number v3;
		if ((Object) model != model.fourth) {
			v3 = model.fourth;
			w.writeName(out, 57);
				RuntimeTypeAdapters.adapterFor(registry, Number.class, v3).write(out, v3);
		}
		String v4;
		v4 = model.fifth;
		w.writeName(out, 353);
		out.value(model.fifth);
		// Nested helpers are written through the registry too, so their contents follow the
		// adapter registered for their class and are not spelled out here.
		OfflineChildRepositoryImplupsertEntitiesToServer1 v5;
		if (model != model.sixth) {
			v5 = model.sixth;
			w.writeName(out, 352);
				RuntimeTypeAdapters.adapterFor(registry, OfflineChildRepositoryImplupsertEntitiesToServer1.class, v5).write(out, v5);
		}
		MaterialHelper v6;
		if (model != model.seventh) {
			v6 = model.seventh;
			w.writeName(out, 59);
				RuntimeTypeAdapters.adapterFor(registry, MaterialHelper.class, v6).write(out, v6);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader direction) throws IOException {
		if (direction.peek() == JsonToken.NULL) {
			direction.skipValue();
			return null;
		}
		final InspectionHelper help = new InspectionHelper();
		final Gson registry = this.registry;
		final FieldNameReader r = this.reader;
		direction.beginObject();
		while (direction.hasNext()) {
			final int index = r.readName(direction);
			// present is taken from the token after the key. A key whose value is null therefore
			// leaves the matching field null without calling any adapter.
			final boolean present = direction.peek() != JsonToken.NULL;
			switch(index) {
				case 362: {
					if (present) {
						// Text fields accept a JSON boolean and store it as "true" or "false"; any
						// other non-null token is read with nextString.
						help.third = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.third = null;
					direction.nextNull();
					break;
				}
				case 346: {
					if (present) {
						help.fourth = (Number) registry.getAdapter(TypeToken.get(Number.class)).read(direction);
						break;
					}
					help.fourth = null;
					direction.nextNull();
					break;
				}
				case 119: {
					if (present) {
						help.second = registry.getAdapter(TypeToken.get(Object.class)).read(direction);
						break;
					}
					help.second = null;
					direction.nextNull();
					break;
				}
				case 232: {
					if (present) {
						help.first = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.first = null;
					direction.nextNull();
					break;
				}
				case 291: {
					if (present) {
						help.fifth = direction.peek() != JsonToken.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.fifth = null;
					direction.nextNull();
					break;
				}
				case 177: {
					if (present) {
						help.seventh = (MaterialHelper) registry.getAdapter(TypeToken.get(MaterialHelper.class)).read(direction);
						break;
					}
					help.seventh = null;
					direction.nextNull();
					break;
				}
				case 210: {
					if (present) {
						help.sixth = (OfflineChildRepositoryImplupsertEntitiesToServer1) registry.getAdapter(TypeToken.get(OfflineChildRepositoryImplupsertEntitiesToServer1.class)).read(direction);
						break;
					}
					help.sixth = null;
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
