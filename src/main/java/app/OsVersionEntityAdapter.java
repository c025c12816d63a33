package app;

import com.branedex.prism1.phoenix.core.datalayer.entity.OsVersionEntity;

import java.io.IOException;
import java.util.Date;

/**
 * Type adapter for {@link OsVersionEntity}.
 */
public final class OsVersionEntityAdapter extends ValueAdapter implements GeneratedAdapter {

  private AdapterRegistry lookup;
  private FieldNameTable fieldIdReader;
  private FieldNameWriter nameWriter;
  
  public OsVersionEntityAdapter(AdapterRegistry lookup, FieldNameTable fieldIdReader, FieldNameWriter nameWriter) {
    this.lookup = lookup;
    this.fieldIdReader = fieldIdReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(final JsonOutput writer, Object value) throws IOException {
    if (value == null) {
      writer.writeNull();
      return;
    }
    OsVersionEntity entity = (OsVersionEntity) value;
    AdapterRegistry lookup = this.lookup;
    FieldNameWriter nameWriter = this.nameWriter;
    writer.beginObject();
    // An entity is never its own field value, so each of these fields is always written.
    if ((Object) entity != entity.Id) {
      nameWriter.writeName(writer, 317);
      writer.write(entity.Id);
    }
    if ((Object) entity != entity.Os) {
      nameWriter.writeName(writer, 159);
      writer.write(entity.Os);
    }
    if ((Object) entity != entity.Version) {
      nameWriter.writeName(writer, 89);
      writer.write(entity.Version);
    }
    if ((Object) entity != entity.VersionDisplay) {
      nameWriter.writeName(writer, 231);
      writer.write(entity.VersionDisplay);
    }
    if ((Object) entity != entity.cloudChangeSignature) {
      nameWriter.writeName(writer, 287);
      writer.write(entity.cloudChangeSignature);
    }
    nameWriter.writeName(writer, 297);
    writer.writeBoolean(entity.isDirty);
    nameWriter.writeName(writer, 22);
    writer.writeBoolean(entity.isStale);
    if ((Object) entity != entity.lastLocalChange) {
      nameWriter.writeName(writer, 85);
      RuntimeAdapters.forValue(lookup, Date.class, entity.lastLocalChange).write(writer, entity.lastLocalChange);
    }
    if ((Object) entity != entity.lastRemoteChange) {
      nameWriter.writeName(writer, 41);
      RuntimeAdapters.forValue(lookup, Date.class, entity.lastRemoteChange).write(writer, entity.lastRemoteChange);
    }
    nameWriter.writeName(writer, 332);
    writer.writeBoolean(entity.localLock);
    writer.endObject();
  }

  @Override
  public final Object read(final JsonInput reader) {
    if (reader.peek() == TokenKind.NULL) {
      reader.skipValue();
      return null;
    }
    OsVersionEntity entity = new OsVersionEntity();
    AdapterRegistry lookup = this.lookup;
    FieldNameTable fieldIdReader = this.fieldIdReader;
    reader.beginObject();
    while (reader.hasNext()) {
      int fieldId = fieldIdReader.nextFieldId(reader);
      boolean fieldValueIsNull = reader.peek() == TokenKind.NULL;
      switch (fieldId) {
        case 26:
          if (!fieldValueIsNull) {
            entity.cloudChangeSignature = reader.peek() != TokenKind.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.cloudChangeSignature = null;
          break;
        case 57:
          if (!fieldValueIsNull) {
            entity.Os = reader.peek() != TokenKind.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Os = null;
          break;
        case 61:
          if (!fieldValueIsNull) {
            entity.lastRemoteChange = (Date) lookup.adapterFor(TypeKey.of(Date.class)).read(reader);
            continue;
          }
          entity.lastRemoteChange = null;
          break;
        case 158:
          if (!fieldValueIsNull) {
            entity.isStale = (Boolean) lookup.adapterFor(TypeKey.of(Boolean.class)).read(reader);
            continue;
          }
          break;
        case 202:
          if (!fieldValueIsNull) {
            entity.Id = reader.peek() != TokenKind.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Id = null;
          break;
        case 304:
          if (!fieldValueIsNull) {
            entity.Version = reader.peek() != TokenKind.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.Version = null;
          break;
        case 328:
          if (!fieldValueIsNull) {
            entity.VersionDisplay = reader.peek() != TokenKind.BOOLEAN
                ? reader.nextString()
                : Boolean.toString(reader.nextBoolean());
            continue;
          }
          entity.VersionDisplay = null;
          break;
        case 342:
          if (!fieldValueIsNull) {
            entity.localLock = (Boolean) lookup.adapterFor(TypeKey.of(Boolean.class)).read(reader);
            continue;
          }
          break;
        case 189:
          if (!fieldValueIsNull) {
            entity.lastLocalChange = (Date) lookup.adapterFor(TypeKey.of(Date.class)).read(reader);
            continue;
          }
          entity.lastLocalChange = null;
          break;
        case 190:
          if (!fieldValueIsNull) {
            entity.isDirty = (Boolean) lookup.adapterFor(TypeKey.of(Boolean.class)).read(reader);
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
    reader.endObject();
    return entity;
  }
}
