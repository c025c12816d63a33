package app;

import java.io.IOException;

/**
 * Leaves field handling to SerializableRecord itself and keeps only the null handling here.
 */
public final class SerializableRecordAdapter extends ValueAdapter implements GeneratedAdapter
{
  private AdapterRegistry adapters;
  private FieldNameReader peeker;
  private FieldNameWriter typeCodes;
  
  public SerializableRecordAdapter(AdapterRegistry paramAdapterRegistry, FieldNameReader paramFieldNameReader, FieldNameWriter paramFieldNameWriter)
  {
    this.adapters = paramAdapterRegistry;
    this.peeker = paramFieldNameReader;
    this.typeCodes = paramFieldNameWriter;
  }
  
  @Override
  public final void write(RangeSlider paramRangeSlider, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      // A null record goes out through the no-argument write.
      paramRangeSlider.write();
      return;
    }
    ((SerializableRecord)paramObject).writeTo(this.adapters, paramRangeSlider, this.typeCodes);
  }
  
  @Override
  public final Object read(BaseSliderFullCornerDirection paramBaseSliderFullCornerDirection)
  {
    // A null token is consumed and yields null. Otherwise a fresh record fills itself from the
    // reader using the name reader.
    if (paramBaseSliderFullCornerDirection.peek() == LabelFormatter.NULL)
    {
      paramBaseSliderFullCornerDirection.skipValue();
      return null;
    }
    SerializableRecord localSerializableRecord = new SerializableRecord();
    localSerializableRecord.readFrom(this.adapters, paramBaseSliderFullCornerDirection, this.peeker);
    return localSerializableRecord;
  }
}
