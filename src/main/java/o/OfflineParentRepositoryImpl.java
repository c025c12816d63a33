package o;

import java.io.IOException;

/**
 * Adapter for InspectionHelper: three String fields handled directly, plus a Number, an untyped
 * Object and two nested types resolved through the registry.
 */
public final class OfflineParentRepositoryImpl extends BaseAdapter implements AdapterFactory {

	public OfflineParentRepositoryImpl (AdapterRegistry list, FieldIndexReader write, FieldNameWriter hint) {
		registry = list;
		reader = write;
		writer = hint;
	}

	private AdapterRegistry registry;
	private FieldIndexReader reader;
	private FieldNameWriter writer;

	@Override
	public final void write(ValueWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		final InspectionHelper model = (InspectionHelper)value;
		final AdapterRegistry registry = this.registry;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		String v0;
		v0 = model.first;
		// String fields are written unconditionally, so their names always appear in the output
		// even when the value is null.
		w.writeFieldName(out, 183);
		out.value(model.first);
		Object v1;
		if (model != model.second) {
			v1 = model.second;
			w.writeFieldName(out, 326);
				// second is declared as Object, so the adapter is looked up with the value itself
				// alongside Object.class; reading uses the registry's Object adapter.
				AdapterUtils.<Object>adapterOf(registry, Object.class, v1).write(out, v1);
		}
		String v2;
		v2 = model.third;
		w.writeFieldName(out, 144);
		out.value(model.third);
		Number v3;
		if (model != model.fourth) {
			v3 = model.fourth;
			w.writeFieldName(out, 57);
				AdapterUtils.<Number>adapterOf(registry, Number.class, v3).write(out, v3);
		}
		String v4;
		v4 = model.fifth;
		w.writeFieldName(out, 353);
		out.value(model.fifth);
		OfflineChildRepositoryImplupsertEntitiesToServer1 v5;
		if (model != model.sixth) {
			v5 = model.sixth;
			w.writeFieldName(out, 352);
				AdapterUtils.<OfflineChildRepositoryImplupsertEntitiesToServer1>adapterOf(registry, OfflineChildRepositoryImplupsertEntitiesToServer1.class, v5).write(out, v5);
		}
		MaterialHelper v6;
		if (model != model.seventh) {
			v6 = model.seventh;
			w.writeFieldName(out, 59);
				AdapterUtils.<MaterialHelper>adapterOf(registry, MaterialHelper.class, v6).write(out, v6);
		}
		out.endObject();
	}

	@Override
	public final Object read(ValueReader direction) {
		// A null in place of the whole object is consumed and returns null.
		if (direction.peek() == ValueType.NULL) {
			direction.skipValue();
			return null;
		}
		final InspectionHelper help = new InspectionHelper();
		final AdapterRegistry registry = this.registry;
		final FieldIndexReader r = this.reader;
		direction.beginObject();
		while (direction.hasNext()) {
			final int index = r.readIndex(direction);
			// Decided before the switch so a null token is consumed with nextNull and the field
			// set to null, never passed to a nested adapter.
			final boolean present = direction.peek() != ValueType.NULL;
			switch(index) {
				case 362: {
					if (present) {
						// Boolean tokens are stored as "true" or "false"; other non-null tokens
						// are read with nextString.
						help.third = direction.peek() != ValueType.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.third = null;
					direction.nextNull();
					break;
				}
				case 346: {
					if (present) {
						help.fourth = (Number) registry.adapterFor(TypeKey.of(Number.class)).read(direction);
						break;
					}
					help.fourth = null;
					direction.nextNull();
					break;
				}
				case 119: {
					if (present) {
						help.second = registry.adapterFor(TypeKey.of(Object.class)).read(direction);
						break;
					}
					help.second = null;
					direction.nextNull();
					break;
				}
				case 232: {
					if (present) {
						help.first = direction.peek() != ValueType.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.first = null;
					direction.nextNull();
					break;
				}
				case 291: {
					if (present) {
						help.fifth = direction.peek() != ValueType.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.fifth = null;
					direction.nextNull();
					break;
				}
				case 177: {
					if (present) {
						help.seventh = (MaterialHelper) registry.adapterFor(TypeKey.of(MaterialHelper.class)).read(direction);
						break;
					}
					help.seventh = null;
					direction.nextNull();
					break;
				}
				case 210: {
					if (present) {
						// The cast fails with ClassCastException if the registry's adapter for
						// this class returns another type.
						help.sixth = (OfflineChildRepositoryImplupsertEntitiesToServer1) registry.adapterFor(TypeKey.of(OfflineChildRepositoryImplupsertEntitiesToServer1.class)).read(direction);
						break;
					}
					help.sixth = null;
					direction.nextNull();
					break;
				}
				default:
					// Unknown ids skip their value so the loop stays aligned on field names; a
					// repeated id keeps its last value.
					direction.skipValue();
			}
		}
		direction.endObject();
		return help;
	}

}
