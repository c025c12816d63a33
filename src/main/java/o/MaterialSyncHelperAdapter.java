package o;

import java.io.IOException;

/**
 * Converts MaterialSyncHelper to and from a keyed object form. Read matches fields by number, so
 * their order in the input does not matter.
 */
public final class MaterialSyncHelperAdapter
extends removeOnSliderTouchListener
implements GeneratedAdapter
{
	private getTickActiveTintList adapterProvider;
	private FieldKeyReader keyReader;
	private FieldKeyWriter keyWriter;

	public MaterialSyncHelperAdapter(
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
			MaterialSyncHelper helper = (MaterialSyncHelper)value;
			getTickActiveTintList provider = adapterProvider;
			FieldKeyWriter names = keyWriter;
			// Opens the object, and must be balanced by the closing call after the last field.
			writer.MediaBrowserCompatCustomActionResultReceiver();
			if (helper != helper.payload)
			{
				// The same field gets different numbers here and in read (payload is 113 here and
				// 237 there), so numbers must not be copied between the two methods.
				names.write(writer, 113);
				AdapterLookup.write(provider, Object.class, helper.payload).write(writer, helper.payload);
			}
			// The string fields key, text and label are written on every call, without the guard
			// the other fields have.
			names.write(writer, 232);
			writer.write(helper.key);
			if (helper != helper.number)
			{
				names.write(writer, 323);
				AdapterLookup.write(provider, Number.class, helper.number).write(writer, helper.number);
			}
			names.write(writer, 220);
			writer.write(helper.text);
			if (helper != helper.count)
			{
				names.write(writer, 203);
				AdapterLookup.write(provider, Number.class, helper.count).write(writer, helper.count);
			}
			if (helper != helper.amount)
			{
				names.write(writer, 166);
				AdapterLookup.write(provider, Number.class, helper.amount).write(writer, helper.amount);
			}
			names.write(writer, 107);
			writer.write(helper.label);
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
		MaterialSyncHelper helper = new MaterialSyncHelper();
		getTickActiveTintList provider = adapterProvider;
		FieldKeyReader keys = keyReader;
		reader.MediaBrowserCompatCustomActionResultReceiver();
		while (reader.MediaDescriptionCompat())
		{
			int fieldKey = keys.write(reader);
			boolean hasValue;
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
			case 113:
				if (hasValue)
				{
					helper.count = (Number)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
					continue;
				}
				helper.count = null;
				break;

			case 125:
				if (hasValue)
				{
					// A boolean token is accepted for a string field and stored as text, so true
					// becomes "true".
					if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.BOOLEAN)
						helper.key = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
					else
						helper.key = reader.MediaSessionCompatResultReceiverWrapper();
					continue;
				}
				helper.key = null;
				break;

			case 283:
				if (hasValue)
				{
					helper.number = (Number)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
					continue;
				}
				helper.number = null;
				break;

			case 284:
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

			case 87:
				if (hasValue)
				{
					helper.amount = (Number)provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
					continue;
				}
				helper.amount = null;
				break;

			case 237:
				if (hasValue)
				{
					helper.payload = provider.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
					continue;
				}
				helper.payload = null;
				break;

			case 96:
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
