/*
 * Gson adapter that converts a MessageRepositoryImpl, whose eight properties are all strings, to a
 * JSON object and back. Names go out through FieldNameWriter and come in through FieldNameReader
 * as integer indices. write emits all eight keys in a fixed order, id first and tag last, and null
 * strings come out as JSON null. read builds a fresh object and assigns only the keys present,
 * skipping any index it does not handle.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class pushUpdatedEntityToServer extends TypeAdapter implements GeneratedAdapter {
  private final Gson adapters;

  private final FieldNameReader nameReader;

  private final FieldNameWriter hint;

  /**
   * Stores the three collaborators as given without checks, so a null reader or writer fails only
   * when read or write first uses it.
   */
  public pushUpdatedEntityToServer(Gson gson, FieldNameReader typeAdapter, FieldNameWriter namingStrategy) {
    this.adapters = gson;
    this.nameReader = typeAdapter;
    this.hint = namingStrategy;
  }

  // Field names are written and read by their index in the shared name table.
  @Override
  public final void write(JsonWriter jsonWriter, Object object) throws IOException {
    // A null message becomes a JSON null, not an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    } 
    MessageRepositoryImpl v = (MessageRepositoryImpl)object;
    FieldNameWriter namingStrategy = this.hint;
    // Every field is written, null ones included, so each object carries the same eight names in
    // this order.
    jsonWriter.beginObject();
    String strRef = v.id;
    namingStrategy.writeName(jsonWriter, 72);
    jsonWriter.value(v.id);
    strRef = v.label;
    namingStrategy.writeName(jsonWriter, 351);
    jsonWriter.value(v.label);
    strRef = v.text;
    namingStrategy.writeName(jsonWriter, 228);
    jsonWriter.value(v.text);
    strRef = v.detail;
    namingStrategy.writeName(jsonWriter, 46);
    jsonWriter.value(v.detail);
    strRef = v.note;
    namingStrategy.writeName(jsonWriter, 196);
    jsonWriter.value(v.note);
    strRef = v.summary;
    namingStrategy.writeName(jsonWriter, 248);
    jsonWriter.value(v.summary);
    strRef = v.extra;
    namingStrategy.writeName(jsonWriter, 327);
    jsonWriter.value(v.extra);
    strRef = v.tag;
    namingStrategy.writeName(jsonWriter, 347);
    jsonWriter.value(v.tag);
    jsonWriter.endObject();
  }

  @Override
  public final Object read(JsonReader jsonReader) throws IOException {
    // A JSON null yields a null result, and skipValue consumes the token so the caller's reader is
    // left after it.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.skipValue();
      return null;
    } 
    MessageRepositoryImpl v = new MessageRepositoryImpl();
    FieldNameReader typeAdapter = this.nameReader;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      int i = typeAdapter.readName(jsonReader);
      // Computed before dispatch so each branch knows whether to read a string or to consume a
      // null.
      boolean notNull = (jsonReader.peek() != JsonToken.NULL) ? true : false;
      // Indices are tested in this order: 49 id, 92 tag, 111 summary, 195 note, 243 label, 322
      // extra, 339 text, 345 detail. Anything else is skipped.
      if (i != 49) {
        if (i != 92) {
          if (i != 111) {
            if (i != 195) {
              if (i != 243) {
                if (i != 322) {
                  if (i != 339) {
                    if (i != 345) {
                      // skipValue discards the whole value, nested or not, which keeps the reader
                      // positioned on the next name.
                      jsonReader.skipValue();
                      continue;
                    } 
                    // Each string case accepts a boolean token as its text, so false under the
                    // detail index stores "false". Numbers arrive through nextString as their
                    // literal text.
                    if (notNull) {
                      String str;
                      if (jsonReader.peek() == JsonToken.BOOLEAN) {
                        str = Boolean.toString(jsonReader.nextBoolean());
                      } else {
                        str = jsonReader.nextString();
                      } 
                      v.detail = str;
                      continue;
                    } 
                    // An explicit null overwrites any earlier value for this key, while a key
                    // never seen keeps the default of a new MessageRepositoryImpl.
                    v.detail = null;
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
                    v.text = str;
                    continue;
                  } 
                  v.text = null;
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
                  v.extra = str;
                  continue;
                } 
                v.extra = null;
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
                v.label = str;
                continue;
              } 
              v.label = null;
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
              v.note = str;
              continue;
            } 
            v.note = null;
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
            v.summary = str;
            continue;
          } 
          v.summary = null;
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
          v.tag = str;
          continue;
        } 
        v.tag = null;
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
        v.id = str;
        continue;
      } 
      v.id = null;
      jsonReader.nextNull();
    } 
    // Consumes the closing brace; the loop ends only once hasNext reports no more members.
    jsonReader.endObject();
    return v;
  }
}
