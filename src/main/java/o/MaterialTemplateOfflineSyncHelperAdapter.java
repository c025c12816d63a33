/*
 * Serializes MaterialTemplateOfflineSyncHelper to and from JSON objects for Gson, and exchanges
 * each property name as an integer key through FieldNameWriter and FieldNameReader. Writing emits
 * the three string fields and the two Boolean fields directly, and hands the Number, Float,
 * Integer, Object[] and MaterialTemplateEntityData fields to adapters that RuntimeTypeAdapters
 * picks from the shared Gson instance. Reading fills a new helper from the integer keys, uses the
 * Gson adapter for each field's declared type, turns booleans into text for string fields, skips
 * keys it does not list, and sets a field to null when its JSON value is null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class MaterialTemplateOfflineSyncHelperAdapter
extends TypeAdapter
implements GeneratedAdapter
{
	/**
	 * Supplies the delegate adapters, and read also uses it for the two Boolean fields.
	 */
	private Gson adapterProvider;
	private FieldNameReader keyReader;
	/**
	 * Emits the JSON name for an integer key before each value that write emits.
	 */
	private FieldNameWriter keyWriter;

	public MaterialTemplateOfflineSyncHelperAdapter(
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
		// A null helper becomes JSON null, and read maps that back to a null result.
		if (value == null)
		{
			writer.nullValue();
		} else
		{
			MaterialTemplateOfflineSyncHelper helper = (MaterialTemplateOfflineSyncHelper)value;
			Gson provider = adapterProvider;
			FieldNameWriter names = keyWriter;
			writer.beginObject();
			// Each guarded field is written with its name and value together, only when the
			// reference check passes, so a skipped field leaves no name without a value.
			if (helper != helper.number)
			{
				names.writeName(writer, 39);
				RuntimeTypeAdapters.adapterFor(provider, Number.class, helper.number).write(writer, helper.number);
			}
			if (helper != helper.count)
			{
				names.writeName(writer, 323);
				RuntimeTypeAdapters.adapterFor(provider, Number.class, helper.count).write(writer, helper.count);
			}
			names.writeName(writer, 32);
			// The text, label and key strings are written without a guard, and a null string comes
			// out as JSON null.
			writer.value(helper.text);
			if (helper != helper.enabled)
			{
				names.writeName(writer, 207);
				// JsonWriter.value(Boolean) writes true or false, or JSON null when the Boolean is
				// null.
				writer.value(helper.enabled);
			}
			if (helper != helper.items)
			{
				names.writeName(writer, 230);
				// The array goes through the adapter that RuntimeTypeAdapters returns for its
				// declared type and its value.
				RuntimeTypeAdapters.adapterFor(provider, Object[].class, helper.items).write(writer, helper.items);
			}
			if (helper != helper.entityData)
			{
				names.writeName(writer, 199);
				// The nested entity data is written by its own adapter as a nested JSON value.
				RuntimeTypeAdapters.adapterFor(provider, MaterialTemplateEntityData.class, helper.entityData).write(writer, helper.entityData);
			}
			if (helper != helper.scale)
			{
				names.writeName(writer, 15);
				RuntimeTypeAdapters.adapterFor(provider, Float.class, helper.scale).write(writer, helper.scale);
			}
			if (helper != helper.selected)
			{
				names.writeName(writer, 204);
				writer.value(helper.selected);
			}
			names.writeName(writer, 303);
			writer.value(helper.label);
			if (helper != helper.ratio)
			{
				names.writeName(writer, 120);
				RuntimeTypeAdapters.adapterFor(provider, Float.class, helper.ratio).write(writer, helper.ratio);
			}
			if (helper != helper.offset)
			{
				names.writeName(writer, 360);
				RuntimeTypeAdapters.adapterFor(provider, Float.class, helper.offset).write(writer, helper.offset);
			}
			names.writeName(writer, 161);
			writer.value(helper.key);
			if (helper != helper.index)
			{
				names.writeName(writer, 322);
				// The Integer index is the last entry before the object is closed.
				RuntimeTypeAdapters.adapterFor(provider, Integer.class, helper.index).write(writer, helper.index);
			}
			writer.endObject();
		}
	}

	@Override
	public Object read(JsonReader reader) throws IOException
	{
		// A top-level JSON null is consumed and gives a null helper.
		if (reader.peek() == JsonToken.NULL)
		{
			reader.skipValue();
			return null;
		}
		MaterialTemplateOfflineSyncHelper helper = new MaterialTemplateOfflineSyncHelper();
		Gson provider = adapterProvider;
		FieldNameReader keys = keyReader;
		reader.beginObject();
		while (reader.hasNext())
		{
			// Only the integer key is kept, so the JSON name itself plays no further part.
			int fieldKey = keys.readName(reader);
			boolean hasValue;
			// The null check comes before dispatch, so a case either reads a value or sets its
			// field to null and leaves the token for nextNull.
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
			case 255:
				if (hasValue)
				{
					// Float fields are read through the provider's Float adapter, so the Gson
					// configuration decides which numeric forms it accepts.
					helper.scale = (Float)provider.getAdapter(TypeToken.get(Float.class)).read(reader);
					continue;
				}
				helper.scale = null;
				break;

			case 203:
				if (hasValue)
				{
					helper.number = (Number)provider.getAdapter(TypeToken.get(Number.class)).read(reader);
					continue;
				}
				helper.number = null;
				break;

			case 283:
				if (hasValue)
				{
					helper.count = (Number)provider.getAdapter(TypeToken.get(Number.class)).read(reader);
					continue;
				}
				helper.count = null;
				break;

			case 248:
				if (hasValue)
				{
					// A boolean token in a string field is stored as its text, so false becomes
					// "false", and other tokens go through nextString.
					if (reader.peek() == JsonToken.BOOLEAN)
						helper.key = Boolean.toString(reader.nextBoolean());
					else
						helper.key = reader.nextString();
					continue;
				}
				helper.key = null;
				break;

			case 236:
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

			case 180:
				if (hasValue)
				{
					// The array is read by whatever adapter the provider returns for Object[].
					helper.items = (Object[])provider.getAdapter(TypeToken.get(Object[].class)).read(reader);
					continue;
				}
				helper.items = null;
				break;

			case 271:
				if (hasValue)
				{
					helper.entityData = (MaterialTemplateEntityData)provider.getAdapter(TypeToken.get(MaterialTemplateEntityData.class)).read(reader);
					continue;
				}
				helper.entityData = null;
				break;

			case 110:
				if (hasValue)
				{
					// Booleans are read through the provider's Boolean adapter, but write emits
					// them with JsonWriter.value.
					helper.selected = (Boolean)provider.getAdapter(TypeToken.get(Boolean.class)).read(reader);
					continue;
				}
				helper.selected = null;
				break;

			case 357:
				if (hasValue)
				{
					helper.enabled = (Boolean)provider.getAdapter(TypeToken.get(Boolean.class)).read(reader);
					continue;
				}
				helper.enabled = null;
				break;

			case 295:
				if (hasValue)
				{
					helper.offset = (Float)provider.getAdapter(TypeToken.get(Float.class)).read(reader);
					continue;
				}
				helper.offset = null;
				break;

			case 341:
				if (hasValue)
				{
					helper.ratio = (Float)provider.getAdapter(TypeToken.get(Float.class)).read(reader);
					continue;
				}
				helper.ratio = null;
				break;

			case 62:
				if (hasValue)
				{
					// With Gson's built-in Integer adapter, a fractional number such as 1.5 makes
					// the read fail.
					helper.index = (Integer)provider.getAdapter(TypeToken.get(Integer.class)).read(reader);
					continue;
				}
				helper.index = null;
				break;

			case 102:
				if (hasValue)
				{
					if (reader.peek() == JsonToken.BOOLEAN)
						helper.label = Boolean.toString(reader.nextBoolean());
					else
						helper.label = reader.nextString();
					continue;
				}
				helper.label = null;
				// break, unlike continue, reaches nextNull, which consumes the null that was just
				// stored as the field value.
				break;
			}
			// Consumes the null token of a field that was set to null.
			reader.nextNull();
		}
		// Every loop pass consumes a name and its value, so the object can be closed here.
		reader.endObject();
		// Fields whose keys never appeared keep the values the no-argument constructor gave them.
		return helper;
	}
}
