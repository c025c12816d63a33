/*
 * Converts MaterialSyncHelper objects to and from JSON objects for Gson, and exchanges each
 * property name as an integer key through FieldNameWriter when writing and FieldNameReader when
 * reading. Writing emits the three string fields directly and hands the Number and Object fields
 * to adapters that RuntimeTypeAdapters picks from the shared Gson instance. Reading builds a fresh
 * helper, maps each integer key to one field, skips keys it does not list, and stores null for a
 * JSON null value.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MaterialSyncHelperAdapter
extends TypeAdapter
implements GeneratedAdapter
{
	/**
	 * Gson instance that supplies the delegate adapters for the non-string fields, in both
	 * directions.
	 */
	private Gson adapterProvider;
	/**
	 * Turns each JSON property name into the integer key that read switches on.
	 */
	private FieldNameReader keyReader;
	/**
	 * Emits the JSON name for an integer key, and write calls it before each value.
	 */
	private FieldNameWriter keyWriter;

	public MaterialSyncHelperAdapter(
		Gson adapterProvider,
		FieldNameReader keyReader,
		FieldNameWriter keyWriter)
	{
		this.adapterProvider = adapterProvider;
		this.keyReader = keyReader;
		this.keyWriter = keyWriter;
	}

	// Field names are written as numeric keys through the key writer.
	@Override
	public void write(JsonWriter writer, Object value)
		throws IOException
	{
		// A null helper is written as JSON null, which read turns back into a null result.
		if (value == null)
		{
			writer.nullValue();
		} else
		{
			MaterialSyncHelper helper = (MaterialSyncHelper)value;
			Gson provider = adapterProvider;
			FieldNameWriter names = keyWriter;
			writer.beginObject();
			// The payload entry, name and value together, is written only when this reference
			// check passes, so no name is left without a value; the Number fields below use the
			// same guard.
			if (helper != helper.payload)
			{
				names.writeName(writer, 113);
				// RuntimeTypeAdapters gets the declared type and the value itself, and returns the
				// adapter that writes it.
				RuntimeTypeAdapters.adapterFor(provider, Object.class, helper.payload).write(writer, helper.payload);
			}
			names.writeName(writer, 232);
			// String fields are written without a guard, and JsonWriter.value writes JSON null for
			// a null string.
			writer.value(helper.key);
			if (helper != helper.number)
			{
				names.writeName(writer, 323);
				RuntimeTypeAdapters.adapterFor(provider, Number.class, helper.number).write(writer, helper.number);
			}
			names.writeName(writer, 220);
			writer.value(helper.text);
			if (helper != helper.count)
			{
				names.writeName(writer, 203);
				RuntimeTypeAdapters.adapterFor(provider, Number.class, helper.count).write(writer, helper.count);
			}
			if (helper != helper.amount)
			{
				names.writeName(writer, 166);
				RuntimeTypeAdapters.adapterFor(provider, Number.class, helper.amount).write(writer, helper.amount);
			}
			names.writeName(writer, 107);
			writer.value(helper.label);
			writer.endObject();
		}
	}

	@Override
	public Object read(JsonReader reader) throws IOException
	{
		// A top-level JSON null is consumed and gives a null helper instead of an object.
		if (reader.peek() == JsonToken.NULL)
		{
			reader.skipValue();
			return null;
		}
		MaterialSyncHelper helper = new MaterialSyncHelper();
		Gson provider = adapterProvider;
		FieldNameReader keys = keyReader;
		reader.beginObject();
		while (reader.hasNext())
		{
			int fieldKey = keys.readName(reader);
			boolean hasValue;
			// The null check comes before dispatch, so a case can either read a value or leave the
			// null token for nextNull at the end of the loop.
			if (reader.peek() != JsonToken.NULL)
				hasValue = true;
			else
				hasValue = false;
			switch (fieldKey)
			{
			// A key the switch does not list has its whole value skipped, so unknown properties do
			// not stop parsing.
			default:
				reader.skipValue();
				continue;
			case 113:
				if (hasValue)
				{
					helper.count = (Number)provider.getAdapter(TypeToken.get(Number.class)).read(reader);
					continue;
				}
				helper.count = null;
				break;

			case 125:
				if (hasValue)
				{
					// A boolean in a string field is kept as text, so true becomes "true", and
					// nextString also accepts number tokens.
					if (reader.peek() == JsonToken.BOOLEAN)
						helper.key = Boolean.toString(reader.nextBoolean());
					else
						helper.key = reader.nextString();
					// continue passes over the nextNull below, because the value has already been
					// consumed.
					continue;
				}
				helper.key = null;
				break;

			case 283:
				if (hasValue)
				{
					helper.number = (Number)provider.getAdapter(TypeToken.get(Number.class)).read(reader);
					continue;
				}
				helper.number = null;
				break;

			case 284:
				if (hasValue)
				{
					if (reader.peek() == JsonToken.BOOLEAN)
						helper.label = Boolean.toString(reader.nextBoolean());
					else
						helper.label = reader.nextString();
					continue;
				}
				helper.label = null;
				break;

			case 87:
				if (hasValue)
				{
					helper.amount = (Number)provider.getAdapter(TypeToken.get(Number.class)).read(reader);
					continue;
				}
				helper.amount = null;
				break;

			case 237:
				if (hasValue)
				{
					helper.payload = provider.getAdapter(TypeToken.get(Object.class)).read(reader);
					continue;
				}
				helper.payload = null;
				break;

			case 96:
				if (hasValue)
				{
					if (reader.peek() == JsonToken.BOOLEAN)
						helper.text = Boolean.toString(reader.nextBoolean());
					else
						helper.text = reader.nextString();
					continue;
				}
				helper.text = null;
				break;
			}
			// Consumes the null token of a field that was set to null.
			reader.nextNull();
		}
		// endObject succeeds here because every loop pass consumes both the name and the value.
		reader.endObject();
		// Fields whose keys never appeared keep the values the no-argument constructor gave them.
		return helper;
	}
}
