package o;

/**
 * Serializes MaterialTemplateHelper as an object with the single field text, whose name is always
 * written even when the value is null.
 */
public final class OfflineModuleKtofflineModule19 extends BaseAdapter implements AdapterFactory {

	public OfflineModuleKtofflineModule19 (AdapterRegistry list, FieldIndexReader write, FieldNameWriter hint) {
		registry = list;
		reader = write;
		writer = hint;
	}

	private AdapterRegistry registry;
	private FieldIndexReader reader;
	private FieldNameWriter writer;

	@Override
	public final void write(ValueWriter out, Object value) {
		if (value == null) {
			out.nullValue();
			return;
		}
		final MaterialTemplateHelper model = (MaterialTemplateHelper)value;
		final FieldNameWriter w = this.writer;
		out.beginObject();
		String v0;
		v0 = model.text;
		w.writeFieldName(out, 330);
		out.value(model.text);
		out.endObject();
	}

	@Override
	public final Object read(ValueReader direction) {
		if (direction.peek() == ValueType.NULL) {
			direction.skipValue();
			return null;
		}
		final MaterialTemplateHelper help = new MaterialTemplateHelper();
		final FieldIndexReader r = this.reader;
		direction.beginObject();
		while (direction.hasNext()) {
			final int index = r.readIndex(direction);
			final boolean present = direction.peek() != ValueType.NULL;
			switch(index) {
				case 298: {
					if (present) {
						// Boolean tokens become "true" or "false"; other non-null tokens are read
						// with nextString.
						help.text = direction.peek() != ValueType.BOOLEAN ? direction.nextString() : Boolean.toString(direction.nextBoolean());
						break;
					}
					help.text = null;
					direction.nextNull();
					break;
				}
				default:
					// Any other field id has its value skipped, keeping the reader aligned on the
					// next name.
					direction.skipValue();
			}
		}
		direction.endObject();
		return help;
	}

}
