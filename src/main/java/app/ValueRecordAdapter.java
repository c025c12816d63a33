package app;

import java.io.IOException;

/**
 * Adapter for ValueRecord. write emits each field under a code from the name writer, and read maps
 * codes from the name reader back onto fields.
 */
public final class ValueRecordAdapter extends ValueAdapter implements GeneratedAdapter
{
  private AdapterRegistry adapters;
  private FieldNameReader peeker;
  private FieldNameWriter typeCodes;
  
  public ValueRecordAdapter(AdapterRegistry paramAdapterRegistry, FieldNameReader paramFieldNameReader, FieldNameWriter paramFieldNameWriter)
  {
    this.adapters = paramAdapterRegistry;
    this.peeker = paramFieldNameReader;
    this.typeCodes = paramFieldNameWriter;
  }
  
  /**
   * A null record goes out through the no-argument write and nothing else. Otherwise the calls
   * before and after the fields open and close the object.
   */
  @Override
  public final void write(RangeSlider paramRangeSlider, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      paramRangeSlider.write();
      return;
    }
    ValueRecord localValueRecord = (ValueRecord)paramObject;
    AdapterRegistry localAdapterRegistry = this.adapters;
    FieldNameWriter localNameWriter = this.typeCodes;
    paramRangeSlider.MediaBrowserCompatCustomActionResultReceiver();
    if (localValueRecord != localValueRecord.read)
    {
      localNameWriter.write(paramRangeSlider, 32);
      RuntimeAdapters.write(localAdapterRegistry, Object.class, localValueRecord.read).write(paramRangeSlider, localValueRecord.read);
    }
    // The string field is written on every call, even when it holds null. Codes here follow the
    // writer's numbering and read's switch follows the reader's, so the two sets of numbers need
    // not match.
    localNameWriter.write(paramRangeSlider, 183);
    paramRangeSlider.write(localValueRecord.write);
    if (localValueRecord != localValueRecord.extra)
    {
      localNameWriter.write(paramRangeSlider, 61);
      RuntimeAdapters.write(localAdapterRegistry, Object.class, localValueRecord.extra).write(paramRangeSlider, localValueRecord.extra);
    }
    if ((Object)localValueRecord != localValueRecord.number)
    {
      localNameWriter.write(paramRangeSlider, 244);
      RuntimeAdapters.write(localAdapterRegistry, Number.class, localValueRecord.number).write(paramRangeSlider, localValueRecord.number);
    }
    paramRangeSlider.IconCompatParcelizer();
  }
  
  /**
   * A top-level null token is consumed and yields null, so the reader ends up past it. Fields
   * absent from the input keep the values a new ValueRecord starts with, and unknown codes are
   * skipped.
   */
  @Override
  public final Object read(BaseSliderFullCornerDirection paramBaseSliderFullCornerDirection)
  {
    if (paramBaseSliderFullCornerDirection.peek() == LabelFormatter.NULL)
    {
      paramBaseSliderFullCornerDirection.skipValue();
      return null;
    }
    ValueRecord localValueRecord = new ValueRecord();
    AdapterRegistry localAdapterRegistry = this.adapters;
    FieldNameReader localFieldNameReader = this.peeker;
    paramBaseSliderFullCornerDirection.beginObject();
    while (paramBaseSliderFullCornerDirection.hasNext())
    {
      int i = localFieldNameReader.write(paramBaseSliderFullCornerDirection);
      // This is checked before the switch so that each case knows whether the value is a null
      // token without consuming it.
      boolean bool;
      if (paramBaseSliderFullCornerDirection.peek() != LabelFormatter.NULL) {
        bool = true;
      } else {
        bool = false;
      }
      switch (i)
      {
      case 174: 
        // A non-null value is read and the loop moves on. A null value leaves the switch, so the
        // nextNull below consumes it.
        if (bool)
        {
          localValueRecord.number = ((Number)localAdapterRegistry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.number = null;
        break;
      case 232: 
        if (bool)
        {
          // A boolean token is accepted for the string field and stored as its text, e.g. true
          // becomes "true".
          if (paramBaseSliderFullCornerDirection.peek() == LabelFormatter.BOOLEAN) {
            localValueRecord.write = Boolean.toString(paramBaseSliderFullCornerDirection.nextBoolean());
          } else {
            localValueRecord.write = paramBaseSliderFullCornerDirection.nextString();
          }
          continue;
        }
        localValueRecord.write = null;
        break;
      case 236: 
        if (bool)
        {
          localValueRecord.read = ((Object)localAdapterRegistry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.read = null;
        break;
      case 256: 
        if (bool)
        {
          localValueRecord.extra = ((Object)localAdapterRegistry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.extra = null;
        break;
      default: 
        paramBaseSliderFullCornerDirection.skipValue();
        continue;
      }
      // Consumes the null value of a field that was set to null above.
      paramBaseSliderFullCornerDirection.nextNull();
    }
    // Ends the object begun by beginObject, and is valid only once the loop has consumed every
    // member.
    paramBaseSliderFullCornerDirection.read();
    return localValueRecord;
  }
}
