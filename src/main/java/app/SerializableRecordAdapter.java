/*
 * Gson TypeAdapter that maps JSON null to a null reference in both directions. Otherwise it leaves
 * the fields to SerializableRecord itself, passing the Gson registry plus the name writer when
 * writing or the name reader when reading.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;

import java.io.IOException;

public final class SerializableRecordAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson adapters;
  private FieldNameReader peeker;
  private FieldNameWriter typeCodes;
  
  public SerializableRecordAdapter(Gson paramAdapterRegistry, FieldNameReader paramFieldNameReader, FieldNameWriter paramFieldNameWriter)
  {
    this.adapters = paramAdapterRegistry;
    this.peeker = paramFieldNameReader;
    this.typeCodes = paramFieldNameWriter;
  }
  
  /**
   * Any non-null value must be a SerializableRecord, or the cast throws ClassCastException.
   */
  @Override
  public final void write(JsonWriter paramRangeSlider, Object paramObject)
    throws IOException
  {
    if (paramObject == null)
    {
      paramRangeSlider.nullValue();
      return;
    }
    ((SerializableRecord)paramObject).writeTo(this.adapters, paramRangeSlider, this.typeCodes);
  }
  
  /**
   * A JSON null is consumed with skipValue before null is returned, so the reader is left
   * positioned after it.
   */
  @Override
  public final Object read(JsonReader paramBaseSliderFullCornerDirection) throws IOException
  {
    if (paramBaseSliderFullCornerDirection.peek() == JsonToken.NULL)
    {
      paramBaseSliderFullCornerDirection.skipValue();
      return null;
    }
    SerializableRecord localSerializableRecord = new SerializableRecord();
    localSerializableRecord.readFrom(this.adapters, paramBaseSliderFullCornerDirection, this.peeker);
    return localSerializableRecord;
  }
}
