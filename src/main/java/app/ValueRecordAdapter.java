/*
 * Gson TypeAdapter that writes and reads a ValueRecord as a JSON object whose member names are
 * encoded and decoded as int codes by the FieldNameWriter and FieldNameReader. Writing always
 * emits write and emits the other three fields only conditionally. Reading fills in whichever
 * known fields appear and skips the rest.
 */
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import o.FieldNameReader;
import o.FieldNameWriter;
import o.GeneratedAdapter;
import o.RuntimeTypeAdapters;

import java.io.IOException;

public final class ValueRecordAdapter extends TypeAdapter implements GeneratedAdapter
{
  private Gson adapters;
  private FieldNameReader peeker;
  private FieldNameWriter typeCodes;
  
  public ValueRecordAdapter(Gson paramAdapterRegistry, FieldNameReader paramFieldNameReader, FieldNameWriter paramFieldNameWriter)
  {
    this.adapters = paramAdapterRegistry;
    this.peeker = paramFieldNameReader;
    this.typeCodes = paramFieldNameWriter;
  }
  
  /**
   * A null value becomes JSON null. Otherwise the object holds the optional read, extra and number
   * fields, each written with an adapter that RuntimeTypeAdapters picks, plus write, which is
   * always emitted.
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
    ValueRecord localValueRecord = (ValueRecord)paramObject;
    Gson localAdapterRegistry = this.adapters;
    FieldNameWriter localNameWriter = this.typeCodes;
    paramRangeSlider.beginObject();
    if (localValueRecord != localValueRecord.read)
    {
      localNameWriter.writeName(paramRangeSlider, 32);
      RuntimeTypeAdapters.adapterFor(localAdapterRegistry, Object.class, localValueRecord.read).write(paramRangeSlider, localValueRecord.read);
    }
    localNameWriter.writeName(paramRangeSlider, 183);
    // Written as a JSON string; a null write comes out as JSON null, as JsonWriter.value(String)
    // does for null.
    paramRangeSlider.value(localValueRecord.write);
    if (localValueRecord != localValueRecord.extra)
    {
      localNameWriter.writeName(paramRangeSlider, 61);
      RuntimeTypeAdapters.adapterFor(localAdapterRegistry, Object.class, localValueRecord.extra).write(paramRangeSlider, localValueRecord.extra);
    }
    if ((Object)localValueRecord != localValueRecord.number)
    {
      localNameWriter.writeName(paramRangeSlider, 244);
      RuntimeTypeAdapters.adapterFor(localAdapterRegistry, Number.class, localValueRecord.number).write(paramRangeSlider, localValueRecord.number);
    }
    paramRangeSlider.endObject();
  }
  
  /**
   * Each member name is turned into an int code that picks the field. A non-null token is read
   * with the matching adapter, while a JSON null sets the field to null. Unknown codes are
   * skipped, so extra members in the input are tolerated.
   */
  @Override
  public final Object read(JsonReader paramBaseSliderFullCornerDirection) throws IOException
  {
    if (paramBaseSliderFullCornerDirection.peek() == JsonToken.NULL)
    {
      paramBaseSliderFullCornerDirection.skipValue();
      return null;
    }
    ValueRecord localValueRecord = new ValueRecord();
    Gson localAdapterRegistry = this.adapters;
    FieldNameReader localFieldNameReader = this.peeker;
    paramBaseSliderFullCornerDirection.beginObject();
    while (paramBaseSliderFullCornerDirection.hasNext())
    {
      int i = localFieldNameReader.readName(paramBaseSliderFullCornerDirection);
      boolean bool;
      if (paramBaseSliderFullCornerDirection.peek() != JsonToken.NULL) {
        bool = true;
      } else {
        bool = false;
      }
      switch (i)
      {
      case 174: 
        if (bool)
        {
          localValueRecord.number = ((Number)localAdapterRegistry.getAdapter(TypeToken.get(Number.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.number = null;
        break;
      case 232: 
        if (bool)
        {
          // Accepts a boolean as well as a string, so true is stored as the string "true"; a
          // number token also comes back as text through nextString.
          if (paramBaseSliderFullCornerDirection.peek() == JsonToken.BOOLEAN) {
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
          localValueRecord.read = ((Object)localAdapterRegistry.getAdapter(TypeToken.get(Object.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.read = null;
        break;
      case 256: 
        if (bool)
        {
          localValueRecord.extra = ((Object)localAdapterRegistry.getAdapter(TypeToken.get(Object.class)).read(paramBaseSliderFullCornerDirection));
          continue;
        }
        localValueRecord.extra = null;
        break;
      // Skips the whole value, including any nested object or array, found under an unrecognised
      // name.
      default: 
        paramBaseSliderFullCornerDirection.skipValue();
        continue;
      }
      // Consumes the null value of a field that was set to null above.
      paramBaseSliderFullCornerDirection.nextNull();
    }
    // Closing the object works only because the loop above has consumed every member.
    paramBaseSliderFullCornerDirection.endObject();
    return localValueRecord;
  }
}
