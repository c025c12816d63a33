package o;

import java.io.IOException;

/**
 * Converts MaterialTemplateOfflineSyncHelper to and from a keyed object form. Read matches fields
 * by number, so their order in the input does not matter.
 */
public final class MaterialTemplateOfflineSyncHelperAdapter
extends removeOnSliderTouchListener
implements GeneratedAdapter
{
	private getTickActiveTintList adapterProvider;
	private FieldKeyReader keyReader;
	private FieldKeyWriter keyWriter;

	public MaterialTemplateOfflineSyncHelperAdapter(
		getTickActiveTintList adapterProvider,
		FieldKeyReader keyReader,
		FieldKeyWriter keyWriter)
	{
		this.adapterProvider = adapterProvider;
		this.keyReader = keyReader;
		this.keyWriter = keyWriter;
	}

	// Field names are written as numeric keys through the key writer.
	@Override
	public void write(RangeSlider writer, Object value)
		throws IOException
	{
		// A null value takes this path, so no object is opened or closed.
		if (value == null)
		{
			writer.write();
		} else
		{
			MaterialTemplateOfflineSyncHelper helper = (MaterialTemplateOfflineSyncHelper)value;
			getTickActiveTintList provider = adapterProvider;
			FieldKeyWriter names = keyWriter;
			// Opens the object, and must be balanced by the closing call after the last field.
			writer.MediaBrowserCompatCustomActionResultReceiver();
			// The same field gets different numbers here and in read (number is 39 here and 203
			// there), so numbers must not be copied between the two methods.
			if (helper != helper.number)
			{
				names.write(writer, 39);
				AdapterLookup.write(provider, Number.class, helper.number).write(writer, helper.number);
			}
			if (helper != helper.count)
			{
				names.write(writer, 323);
				AdapterLookup.write(provider, Number.class, helper.count).write(writer, helper.count);
			}
			// The string fields text, label and key are written on every call, while every other
			// field sits behind a guard.
			names.write(writer, 32);
			writer.write(helper.text);
			if (helper != helper.enabled)
			{
				names.write(writer, 207);
				// Booleans go straight to the writer here, while read decodes enabled and selected
				// through the Boolean adapter.
				writer.RemoteActionCompatParcelizer(helper.enabled);
			}
			if (helper != helper.items)
			{
				names.write(writer, 230);
				AdapterLookup.write(provider, Object[].class, helper.items).write(writer, helper.items);
			}
			if (helper != helper.entityData)
			{
				names.write(writer, 199);
				AdapterLookup.write(provider, MaterialTemplateEntityData.class, helper.entityData).write(writer, helper.entityData);
			}
			if (helper != helper.scale)
			{
				names.write(writer, 15);
				AdapterLookup.write(provider, Float.class, helper.scale).write(writer, helper.scale);
			}
			if (helper != helper.selected)
			{
				names.write(writer, 204);
				writer.RemoteActionCompatParcelizer(helper.selected);
			}
			names.write(writer, 303);
			writer.write(helper.label);
			if (helper != helper.ratio)
			{
				names.write(writer, 120);
				AdapterLookup.write(provider, Float.class, helper.ratio).write(writer, helper.ratio);
			}
			if (helper != helper.offset)
			{
				names.write(writer, 360);
				AdapterLookup.write(provider, Float.class, helper.offset).write(writer, helper.offset);
			}
			names.write(writer, 161);
			writer.write(helper.key);
			if (helper != helper.index)
			{
				names.write(writer, 322);
				AdapterLookup.write(provider, Integer.class, helper.index).write(writer, helper.index);
			}
			// Closes the object opened at the start, and must stay after the last field.
			writer.IconCompatParcelizer();
		}
	}

	@Override
	public Object read(BaseSliderFullCornerDirection reader)
	{
		// A null token yields null and is consumed, so the caller resumes after it.
		if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL)
		{
			reader.PlaybackStateCompatCustomAction();
			return null;
		}
		// Fields missing from the input keep whatever the constructor sets, and a repeated key
		// overwrites the earlier value.
		MaterialTemplateOfflineSyncHelper helper = new MaterialTemplateOfflineSyncHelper();
		getTickActiveTintList provider = adapterProvider;
		FieldKeyReader keys = keyReader;
		reader.MediaBrowserCompatCustomActionResultReceiver();
		while (reader.MediaDescriptionCompat())
		{
			int fieldKey = keys.write(reader);
			boolean hasValue;
			// The next token is peeked before the switch, so each case knows whether a value or a
			// null token follows.
			if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL)
				hasValue = true;
			else
				hasValue = false;
			switch (fieldKey)
			{
			// An unknown key has its value skipped, and continue keeps the null-token step below
			// from running.
			default:
				reader.PlaybackStateCompatCustomAction();
				continue;
			case 255:
				if (hasValue)
				{
					helper.scale = (Float)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Float.class)).read(reader);
					continue;
				}
				helper.scale = null;
				break;

			case 203:
				if (hasValue)
				{
					helper.number = (Number)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
					continue;
				}
				helper.number = null;
				break;

			case 283:
				if (hasValue)
				{
					helper.count = (Number)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
					continue;
				}
				helper.count = null;
				break;

			case 248:
				if (hasValue)
				{
					// A boolean token is accepted for a string field and stored as text, so false
					// becomes "false".
					if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN)
						helper.key = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
					else
						helper.key = reader.MediaSessionCompatResultReceiverWrapper();
					continue;
				}
				helper.key = null;
				break;

			case 236:
				if (hasValue)
				{
					if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN)
						helper.text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
					else
						helper.text = reader.MediaSessionCompatResultReceiverWrapper();
					continue;
				}
				helper.text = null;
				break;

			case 180:
				if (hasValue)
				{
					// The cast throws ClassCastException if the adapter returns anything other
					// than an Object array.
					helper.items = (Object[])provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object[].class)).read(reader);
					continue;
				}
				helper.items = null;
				break;

			case 271:
				if (hasValue)
				{
					helper.entityData = (MaterialTemplateEntityData)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MaterialTemplateEntityData.class)).read(reader);
					continue;
				}
				helper.entityData = null;
				break;

			case 110:
				if (hasValue)
				{
					helper.selected = (Boolean)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
					continue;
				}
				helper.selected = null;
				break;

			case 357:
				if (hasValue)
				{
					helper.enabled = (Boolean)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
					continue;
				}
				helper.enabled = null;
				break;

			case 295:
				if (hasValue)
				{
					helper.offset = (Float)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Float.class)).read(reader);
					continue;
				}
				helper.offset = null;
				break;

			case 341:
				if (hasValue)
				{
					helper.ratio = (Float)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Float.class)).read(reader);
					continue;
				}
				helper.ratio = null;
				break;

			case 62:
				if (hasValue)
				{
					helper.index = (Integer)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Integer.class)).read(reader);
					continue;
				}
				helper.index = null;
				break;

			case 102:
				if (hasValue)
				{
					if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN)
						helper.label = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
					else
						helper.label = reader.MediaSessionCompatResultReceiverWrapper();
					continue;
				}
				helper.label = null;
				break;
			}
			// Consumes the null token of a field that was set to null.
			reader.RatingCompat();
		}
		// Closes the object opened before the loop, and runs only once every key has been
		// consumed.
		reader.read();
		return helper;
	}
}
