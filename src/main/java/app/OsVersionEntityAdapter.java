/*
 * Converts OsVersionEntity to and from JSON with Gson, naming fields by numeric ids that the
 * injected FieldNameWriter and FieldNameReader translate to and from JSON names. write emits one
 * object with all fields in a fixed order and hands Date values to Gson adapters. read builds an
 * entity with its no-arg constructor, maps each incoming name to an id and dispatches on it, so
 * fields absent from the JSON keep their defaults. A top-level JSON null maps to a null entity in
 * both directions.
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

import com.branedex.prism1.phoenix.core.datalayer.entity.OsVersionEntity;

import java.io.IOException;
import java.util.Date;

/**
 * Type adapter for {@link OsVersionEntity}.
 */
public final class OsVersionEntityAdapter extends TypeAdapter implements GeneratedAdapter {

  /**
   * Supplies the Boolean and Date adapters; string fields are read and written directly on the
   * reader or writer.
   */
  private Gson gson;
  private FieldNameReader fieldIdReader;
  private FieldNameWriter nameWriter;
  
  public OsVersionEntityAdapter(Gson gson, FieldNameReader fieldIdReader, FieldNameWriter nameWriter) {
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(final JsonWriter writer, Object value) throws IOException {
    // A null entity becomes a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }
    OsVersionEntity entity = (OsVersionEntity) value;
    Gson gson = this.gson;
    FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    // An entity is never its own field value, so each of these fields is always written.
    if ((Object) entity != entity.Id) {
      nameWriter.writeName(writer, 317);
      writer.value(entity.Id);
    }
    if ((Object) entity != entity.Os) {
      nameWriter.writeName(writer, 159);
      writer.value(entity.Os);
    }
    if ((Object) entity != entity.Version) {
      nameWriter.writeName(writer, 89);
      writer.value(entity.Version);
    }
    if ((Object) entity != entity.VersionDisplay) {
      nameWriter.writeName(writer, 231);
      writer.value(entity.VersionDisplay);
    }
    if ((Object) entity != entity.cloudChangeSignature) {
      nameWriter.writeName(writer, 287);
      writer.value(entity.cloudChangeSignature);
    }
    nameWriter.writeName(writer, 297);
    writer.value(entity.isDirty);
    nameWriter.writeName(writer, 22);
    writer.value(entity.isStale);
    if ((Object) entity != entity.lastLocalChange) {
      nameWriter.writeName(writer, 85);
      RuntimeTypeAdapters.adapterFor(gson, Date.class, entity.lastLocalChange).write(writer, entity.lastLocalChange);
    }
    if ((Object) entity != entity.lastRemoteChange) {
      nameWriter.writeName(writer, 41);
      RuntimeTypeAdapters.adapterFor(gson, Date.class, entity.lastRemoteChange).write(writer, entity.lastRemoteChange);
    }
    nameWriter.writeName(writer, 332);
    writer.value(entity.localLock);
    writer.endObject();
  }

  @Override
  public final Object read(final JsonReader reader) throws IOException {
    // The null token is consumed so the reader stays positioned after this value.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    OsVersionEntity entity = new OsVersionEntity();
    Gson gson = this.gson;
    FieldNameReader fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext()) {
      // readName consumes the property name; the value after it is still unread.
      int fieldId = fieldIdReader.readName(reader);
      // Checked once before the switch so each case can treat a null value apart before reading
      // anything.
      boolean fieldValueIsNull = reader.peek() == JsonToken.NULL;
      switch (fieldId) {
        case 26:
          if (!fieldValueIsNull) {
            // Strings and numbers both come back through nextString, and a JSON boolean is stored
            // as text, so a value of false becomes the string false.
            entity.cloudChangeSignature = reader.peek() != JsonToken.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            // continue skips the nextNull at the loop's end, which is meant only for null values
            // left unread.
            continue;
          }
          entity.cloudChangeSignature = null;
          break;
        case 57:
          if (!fieldValueIsNull) {
            entity.Os = reader.peek() != JsonToken.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Os = null;
          break;
        case 61:
          if (!fieldValueIsNull) {
            entity.lastRemoteChange = gson.getAdapter(TypeToken.get(Date.class)).read(reader);
            continue;
          }
          entity.lastRemoteChange = null;
          break;
        case 158:
          if (!fieldValueIsNull) {
            entity.isStale = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          }
          // A null isStale leaves the field at its default instead of assigning null, and the
          // break still reaches nextNull to consume the token; isDirty and localLock behave the
          // same way.
          break;
        case 202:
          if (!fieldValueIsNull) {
            entity.Id = reader.peek() != JsonToken.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Id = null;
          break;
        case 304:
          if (!fieldValueIsNull) {
            entity.Version = reader.peek() != JsonToken.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Version = null;
          break;
        case 328:
          if (!fieldValueIsNull) {
            entity.VersionDisplay = reader.peek() != JsonToken.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.VersionDisplay = null;
          break;
        case 342:
          if (!fieldValueIsNull) {
            entity.localLock = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          }
          break;
        case 189:
          if (!fieldValueIsNull) {
            entity.lastLocalChange = gson.getAdapter(TypeToken.get(Date.class)).read(reader);
            continue;
          }
          entity.lastLocalChange = null;
          break;
        case 190:
          if (!fieldValueIsNull) {
            entity.isDirty = gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
            continue;
          }
          break;
        default:
          // Unknown fields are skipped.
          reader.skipValue();
          continue;
      }
      // The value is null: consume it.
      reader.nextNull();
    }
    // Consumes the closing brace; the loop ends only when every property has been read or skipped.
    reader.endObject();
    return entity;
  }
}
