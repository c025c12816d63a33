/*
 * Gson adapter that converts a getParentOfflineHelper to a JSON object and back. Field names go
 * out through FieldNameWriter and come in through FieldNameReader as integer indices. The three
 * strings are always written, while the nested workflow, the enabled flag and the two numbers are
 * written only when their guards hold. Nested and numeric values go to adapters looked up from the
 * shared Gson instance. Reading starts from a fresh object and fills only the fields whose keys
 * appear.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class pushOfflineData extends TypeAdapter implements GeneratedAdapter {
  /**
   * Supplies the adapters for the nested workflow, Boolean and Number values on both the write and
   * read paths.
   */
  private final Gson adapters;

  /**
   * read dispatches on the index this returns, and any index outside the seven handled ones is
   * skipped.
   */
  private final FieldNameReader nameReader;

  private final FieldNameWriter hint;

  public pushOfflineData(Gson gson, FieldNameReader typeAdapter, FieldNameWriter namingStrategy) {
    this.adapters = gson;
    this.nameReader = typeAdapter;
    this.hint = namingStrategy;
  }

  // Field names are written and read by their index in the shared name table.
  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    // A null object becomes a JSON null rather than an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    } 
    getParentOfflineHelper v = (getParentOfflineHelper)object;
    Gson gson = this.adapters;
    FieldNameWriter namingStrategy = this.hint;
    jsonWriter.beginObject();
    String name = v.name;
    // String fields are written even when null, because JsonWriter.value with a null String emits
    // a JSON null.
    namingStrategy.writeName(jsonWriter, 73);
    jsonWriter.value(v.name);
    // The workflow key is written only when this guard holds; otherwise the key is left out of the
    // object entirely.
    if ((Object) v != v.workFlow) {
      namingStrategy.writeName(jsonWriter, 69);
      Class<getWorkFlowOfflineHelper> clazz = getWorkFlowOfflineHelper.class;
      getWorkFlowOfflineHelper v1 = v.workFlow;
      // The nested value goes through the adapter resolved by RuntimeTypeAdapters for its declared
      // class.
      RuntimeTypeAdapters.adapterFor(gson, clazz, v1).write(jsonWriter, v1);
    } 
    name = v.caption;
    namingStrategy.writeName(jsonWriter, 127);
    jsonWriter.value(v.caption);
    if ((Object) v != v.enabled) {
      namingStrategy.writeName(jsonWriter, 305);
      jsonWriter.value(v.enabled);
    } 
    name = v.description;
    namingStrategy.writeName(jsonWriter, 263);
    jsonWriter.value(v.description);
    if ((Object) v != v.amount) {
      namingStrategy.writeName(jsonWriter, 308);
      Class<Number> clazz = Number.class;
      Number number = v.amount;
      RuntimeTypeAdapters.adapterFor(gson, clazz, number).write(jsonWriter, number);
    } 
    if ((Object) v != v.total) {
      namingStrategy.writeName(jsonWriter, 158);
      Class<Number> clazz = Number.class;
      Number number = v.total;
      RuntimeTypeAdapters.adapterFor(gson, clazz, number).write(jsonWriter, number);
    } 
    jsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null yields a null result, and skipValue consumes the token so the reader moves past
    // it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    getParentOfflineHelper v = new getParentOfflineHelper();
    Gson gson = this.adapters;
    FieldNameReader typeAdapter = this.nameReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int i = typeAdapter.readName(jsonReader);
      // Peeked once for each key, before dispatch, so every field case can tell an explicit null
      // from a real value.
      boolean notNull = (jsonReader.peek() != JsonToken.NULL) ? true : false;
      // The seven known indices are tested in turn. A repeated key overwrites the earlier value,
      // since each case assigns without checking.
      if (i != 299) {
        if (i != 122) {
          if (i != 160) {
            if (i != 173) {
              if (i != 117) {
                if (i != 321) {
                  if (i != 356) {
                    // An unknown index has its whole value consumed, nested objects and arrays
                    // included, so the loop stays aligned on the next name.
                    jsonReader.skipValue();
                    continue;
                  } 
                  // An explicit null clears the field and nextNull consumes the token; a key that
                  // never appears keeps the value set by the constructor.
                  if (notNull) {
                    v.total = (Number)gson.getAdapter(TypeToken.get(Number.class)).read(jsonReader);
                    continue;
                  } 
                  v.total = null;
                  jsonReader.nextNull();
                  continue;
                } 
                if (notNull) {
                  v.workFlow = (getWorkFlowOfflineHelper)gson.getAdapter(TypeToken.get(getWorkFlowOfflineHelper.class)).read(jsonReader);
                  continue;
                } 
                v.workFlow = null;
                jsonReader.nextNull();
                continue;
              } 
              if (notNull) {
                v.amount = (Number)gson.getAdapter(TypeToken.get(Number.class)).read(jsonReader);
                continue;
              } 
              v.amount = null;
              jsonReader.nextNull();
              continue;
            } 
            // Strings also accept a boolean token, stored as its text, so true becomes "true";
            // nextString likewise returns a number as its literal text, so 12.5 becomes "12.5".
            if (notNull) {
              String str;
              if (jsonReader.peek() == JsonToken.BOOLEAN) {
                str = Boolean.toString(jsonReader.nextBoolean());
              } else {
                str = jsonReader.nextString();
              } 
              v.description = str;
              continue;
            } 
            v.description = null;
            jsonReader.nextNull();
            continue;
          } 
          if (notNull) {
            v.enabled = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader);
            continue;
          } 
          v.enabled = null;
          jsonReader.nextNull();
          continue;
        } 
        if (notNull) {
          String str;
          if (jsonReader.peek() == JsonToken.BOOLEAN) {
            str = Boolean.toString(jsonReader.nextBoolean());
          } else {
            str = jsonReader.nextString();
          } 
          v.caption = str;
          continue;
        } 
        v.caption = null;
        jsonReader.nextNull();
        continue;
      } 
      if (notNull) {
        String str;
        if (jsonReader.peek() == JsonToken.BOOLEAN) {
          str = Boolean.toString(jsonReader.nextBoolean());
        } else {
          str = jsonReader.nextString();
        } 
        v.name = str;
        continue;
      } 
      v.name = null;
      jsonReader.nextNull();
    } 
    // endObject needs every member consumed, which the assign, skip and nextNull branches each
    // ensure before the loop continues.
    jsonReader.endObject();
    return v;
  }
}
