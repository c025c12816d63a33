/*
 * Gson type adapter that converts EntityRecord objects to and from JSON objects. Keys are not
 * literal strings: write passes numeric ids to the FieldNameWriter, and read asks the
 * FieldNameReader for an id per key and switches on it. The two id sets differ, so both must stay
 * in step with those helpers. Plain string fields and the Boolean deleted flag are written
 * directly. Number and free-form data fields go through adapters taken from the Gson registry. A
 * null record maps to JSON null both ways.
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

import o.BaseSliderAccessibilityHelper;
import o.BaseSliderFullCornerDirection;
import o.LabelFormatter;
import o.RangeSlider;

public final class EntityRecordAdapter extends TypeAdapter implements GeneratedAdapter {
   /**
    * Supplies the Number, Boolean and Object adapters used by write and read.
    */
   private Gson registry;
   /**
    * Turns each incoming key into the int id that read switches on.
    */
   private FieldNameReader nameReader;
   /**
    * Writes the key for a given int id before each value.
    */
   private FieldNameWriter nameWriter;

   public EntityRecordAdapter(Gson registry, FieldNameReader nameReader, FieldNameWriter nameWriter) {
      this.registry = registry;
      this.nameReader = nameReader;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      // Written as a JSON null literal, which read turns back into a null record.
      if (value == null) {
         writer.nullValue();
      } else {
         EntityRecord record = (EntityRecord)value;
         Gson registry = this.registry;
         FieldNameWriter nameWriter = this.nameWriter;
         // id, name and type are written whatever their value; a null String goes through
         // JsonWriter.value as a null.
         writer.beginObject();
         nameWriter.writeName(writer, 73);
         writer.value(record.id);
         nameWriter.writeName(writer, 223);
         writer.value(record.name);
         nameWriter.writeName(writer, 108);
         writer.value(record.type);
         // Each optional field is written unless it refers to the record itself.
         if ((Object)record != record.version) {
            nameWriter.writeName(writer, 84);
            Class<Number> type = Number.class;
            Number number = record.version;
            // The adapter is picked from the registry using both the declared Number type and the
            // actual value.
            RuntimeTypeAdapters.adapterFor(registry, type, number).write(writer, number);
         }

         if (record != record.data) {
            nameWriter.writeName(writer, 69);
            Class<Object> type = Object.class;
            Object data = record.data;
            RuntimeTypeAdapters.adapterFor(registry, type, data).write(writer, data);
         }

         nameWriter.writeName(writer, 127);
         writer.value(record.owner);
         nameWriter.writeName(writer, 338);
         writer.value(record.description);
         if ((Object)record != record.deleted) {
            nameWriter.writeName(writer, 285);
            // deleted is a Boolean written directly rather than through a registry adapter.
            writer.value(record.deleted);
         }

         nameWriter.writeName(writer, 263);
         writer.value(record.status);
         if ((Object)record != record.createdAt) {
            nameWriter.writeName(writer, 308);
            Class<Number> type = Number.class;
            Number createdAt = record.createdAt;
            RuntimeTypeAdapters.adapterFor(registry, type, createdAt).write(writer, createdAt);
         }

         if ((Object)record != record.updatedAt) {
            nameWriter.writeName(writer, 158);
            Class<Number> type = Number.class;
            Number updatedAt = record.updatedAt;
            RuntimeTypeAdapters.adapterFor(registry, type, updatedAt).write(writer, updatedAt);
         }

         writer.endObject();
      }

   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // skipValue consumes the null token so the enclosing reader stays aligned.
      if (reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         return null;
      } else {
         // Fields with no key in the JSON keep whatever value the EntityRecord constructor gives
         // them.
         EntityRecord record = new EntityRecord();
         Gson registry = this.registry;
         FieldNameReader nameReader = this.nameReader;
         reader.beginObject();

         while(reader.hasNext()) {
            // Ids here are not the ones write uses: description, for example, is written under 338
            // but read under 47.
            int fieldId = nameReader.readName(reader);
            boolean present;
            // A null value is not consumed inside the switch; the nextNull after it does that.
            if (reader.peek() != JsonToken.NULL) {
               present = true;
            } else {
               present = false;
            }

            Object value;
            switch(fieldId) {
            // String fields take any token nextString accepts (strings and numbers) or a boolean,
            // stored as text; JSON false for description stores "false". Objects or arrays make
            // nextString throw.
            case 47:
               if (!present) {
                  record.description = null;
                  break;
               } else if (reader.peek() != JsonToken.BOOLEAN) {
                  value = reader.nextString();
               } else {
                  value = Boolean.toString(reader.nextBoolean());
               }

               record.description = (String)value;
               continue;
            // Boolean and Number fields look up the registry adapter on each occurrence and read
            // the value through it.
            case 82:
               if (present) {
                  record.deleted = (Boolean)registry.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                  continue;
               }

               record.deleted = null;
               break;
            case 117:
               if (present) {
                  record.createdAt = (Number)registry.getAdapter(TypeToken.get(Number.class)).read(reader);
                  continue;
               }

               record.createdAt = null;
               break;
            case 122:
               if (present) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  record.owner = (String)value;
                  continue;
               }

               record.owner = null;
               break;
            case 152:
               if (present) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  record.type = (String)value;
                  continue;
               }

               record.type = null;
               break;
            case 173:
               if (present) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  record.status = (String)value;
                  continue;
               }

               record.status = null;
               break;
            case 196:
               if (present) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  record.name = (String)value;
                  continue;
               }

               record.name = null;
               break;
            case 292:
               if (present) {
                  record.version = (Number)registry.getAdapter(TypeToken.get(Number.class)).read(reader);
                  continue;
               }

               record.version = null;
               break;
            case 299:
               if (present) {
                  if (reader.peek() != JsonToken.BOOLEAN) {
                     value = reader.nextString();
                  } else {
                     value = Boolean.toString(reader.nextBoolean());
                  }

                  record.id = (String)value;
                  continue;
               }

               record.id = null;
               break;
            // data accepts any JSON value through the registry's Object adapter.
            case 321:
               if (present) {
                  Object data = registry.getAdapter(TypeToken.get(Object.class)).read(reader);
                  value = data;
                  record.data = data;
                  continue;
               }

               record.data = null;
               break;
            case 356:
               if (present) {
                  record.updatedAt = (Number)registry.getAdapter(TypeToken.get(Number.class)).read(reader);
                  continue;
               }

               record.updatedAt = null;
               break;
            // Unknown ids are skipped whole, nested objects and arrays included, so extra keys do
            // not break parsing.
            default:
               reader.skipValue();
               continue;
            }

            // Reached only through a break, that is a known field whose value was null; every
            // non-null branch continues, so each null token is consumed once, here.
            reader.nextNull();
         }

         // A repeated key simply overwrites the earlier value, because every case assigns
         // unconditionally.
         reader.endObject();
         return record;
      }
   }
}
