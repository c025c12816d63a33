/*
 * Converts MessageRepr objects to and from JSON objects with Gson's streaming API. write names
 * each key by an integer passed to the FieldNameWriter, sends the three list fields through
 * collection adapters from RuntimeTypeAdapters inside guarded blocks, and writes the scalar fields
 * directly in a fixed order. read turns each incoming key into an integer with the FieldNameReader
 * and switches on it, reading strings from the token, Booleans and lists through Gson adapters,
 * and skipping indices without a case. The Gson instance and both name helpers come from the
 * constructor and are shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.MessageRepr;
import java.io.IOException;
import java.util.List;

/**
 * Uses the raw TypeAdapter, so a non-null value other than a MessageRepr passed to write fails at
 * the cast.
 */
public final class MessageReprTypeAdapter extends TypeAdapter implements GeneratedAdapter{
   private Gson gson;
   /**
    * Consulted only in read.
    */
   private FieldNameReader selector;
   /**
    * Consulted only in write.
    */
   private FieldNameWriter nameWriter;

   /**
    * No argument is checked here; a null helper fails only when first used.
    */
   public MessageReprTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
      this.gson = gson;
      this.selector = selector;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object subj) throws IOException {
      // A null message is written as a bare JSON null.
      if(subj == null) {
         writer.nullValue();
      } else {
         MessageRepr obj = (MessageRepr)subj;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.nameWriter;
         writer.beginObject();
         // Each list goes through RuntimeTypeAdapters.collectionAdapter, given a freshly built
         // list type and the current list; read decodes attachments at case 98 with the same type
         // class.
         if((Object)obj != obj.attachments) {
            nameWriter.writeName(writer, 321);
            AttachmentListType attachmentsType = new AttachmentListType();
            RuntimeTypeAdapters.collectionAdapter(gson, attachmentsType, obj.attachments).write(writer, obj.attachments);
         }

         if((Object)obj != obj.audienceIds) {
            nameWriter.writeName(writer, 311);
            // audienceIds follows the same pattern and is read back at case 50.
            AudienceIdListType audienceIdsType = new AudienceIdListType();
            RuntimeTypeAdapters.collectionAdapter(gson, audienceIdsType, obj.audienceIds).write(writer, obj.audienceIds);
         }

         String from = obj.from;
         nameWriter.writeName(writer, 181);
         // Scalar fields are always named and passed to writer.value, null included, in the order
         // shown.
         writer.value(obj.from);
         String htmlBody = obj.htmlBody;
         nameWriter.writeName(writer, 355);
         writer.value(obj.htmlBody);
         String id = obj.id;
         nameWriter.writeName(writer, 317);
         writer.value(obj.id);
         Boolean isTemplate = obj.isTemplate;
         // Boolean fields use the JsonWriter Boolean overload, which also accepts null.
         nameWriter.writeName(writer, 63);
         writer.value(obj.isTemplate);
         String messageType = obj.messageType;
         nameWriter.writeName(writer, 336);
         writer.value(obj.messageType);
         if((Object)obj != obj.organizationIds) {
            nameWriter.writeName(writer, 139);
            // organizationIds is written between messageType and pmoId and read back at case 10.
            OrganizationIdListType organizationIdsType = new OrganizationIdListType();
            RuntimeTypeAdapters.collectionAdapter(gson, organizationIdsType, obj.organizationIds).write(writer, obj.organizationIds);
         }

         String pmoId = obj.pmoId;
         nameWriter.writeName(writer, 180);
         writer.value(obj.pmoId);
         Boolean sendByBengie = obj.sendByBengie;
         nameWriter.writeName(writer, 309);
         writer.value(obj.sendByBengie);
         String sentAt = obj.sentAt;
         // Write and read numberings differ: sentAt is written with 10, while 10 in read is the
         // organizationIds case.
         nameWriter.writeName(writer, 10);
         writer.value(obj.sentAt);
         String status = obj.status;
         nameWriter.writeName(writer, 243);
         writer.value(obj.status);
         String subject = obj.subject;
         nameWriter.writeName(writer, 117);
         writer.value(obj.subject);
         String text = obj.text;
         nameWriter.writeName(writer, 127);
         writer.value(obj.text);
         String updatedAt = obj.updatedAt;
         nameWriter.writeName(writer, 365);
         writer.value(obj.updatedAt);
         writer.endObject();
      }

   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object result;
      // A null token is consumed and null returned without building a MessageRepr.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         result = null;
      } else {
         // Fields whose keys never appear keep the values the constructor gave them; a repeated
         // key overwrites the earlier value.
         MessageRepr obj = new MessageRepr();
         Gson gson = this.gson;
         FieldNameReader selector = this.selector;
         reader.beginObject();

         // Runs once: after the keys are exhausted the object is closed and the loop exits.
         while(true) {
            while(reader.hasNext()) {
               // the field name is consumed first, then the value token is checked
               int index = selector.readName(reader);
               // The null check happens before the switch so each case can consume a null with
               // nextNull instead of handing it to a string or adapter read.
               boolean notNull = reader.peek() != JsonToken.NULL;
               switch(index) {
                  case 10:
                     if(notNull) {
                        // Lists are read with the adapter Gson returns for a new
                        // OrganizationIdListType, while write uses collectionAdapter with the
                        // runtime value.
                        obj.organizationIds = (List)gson.getAdapter(new OrganizationIdListType()).read(reader);
                        break;
                     }

                     obj.organizationIds = null;
                     reader.nextNull();
                     break;
                  case 23:
                     if(notNull) {
                        // Boolean tokens become "true" or "false" text; numbers come back from
                        // nextString as their text, and arrays or objects cause an
                        // IllegalStateException.
                        obj.subject = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.subject = null;
                     reader.nextNull();
                     break;
                  case 50:
                     if(notNull) {
                        obj.audienceIds = (List)gson.getAdapter(new AudienceIdListType()).read(reader);
                        break;
                     }

                     obj.audienceIds = null;
                     reader.nextNull();
                     break;
                  case 98:
                     if(notNull) {
                        obj.attachments = (List)gson.getAdapter(new AttachmentListType()).read(reader);
                        break;
                     }

                     obj.attachments = null;
                     reader.nextNull();
                     break;
                  case 109:
                     if(notNull) {
                        obj.updatedAt = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.updatedAt = null;
                     reader.nextNull();
                     break;
                  case 122:
                     if(notNull) {
                        obj.text = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.text = null;
                     reader.nextNull();
                     break;
                  case 142:
                     if(notNull) {
                        // Booleans are decoded by the adapter Gson returns for Boolean rather than
                        // read directly from the token.
                        obj.isTemplate = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                     }

                     obj.isTemplate = null;
                     reader.nextNull();
                     break;
                  case 157:
                     if(notNull) {
                        obj.sendByBengie = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                     }

                     obj.sendByBengie = null;
                     reader.nextNull();
                     break;
                  case 202:
                     if(notNull) {
                        obj.id = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.id = null;
                     reader.nextNull();
                     break;
                  case 216:
                     if(notNull) {
                        obj.status = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.status = null;
                     reader.nextNull();
                     break;
                  case 264:
                     if(notNull) {
                        obj.sentAt = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.sentAt = null;
                     reader.nextNull();
                     break;
                  case 270:
                     if(notNull) {
                        obj.htmlBody = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.htmlBody = null;
                     reader.nextNull();
                     break;
                  case 275:
                     if(notNull) {
                        obj.from = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.from = null;
                     reader.nextNull();
                     break;
                  case 290:
                     if(notNull) {
                        obj.pmoId = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.pmoId = null;
                     reader.nextNull();
                     break;
                  case 340:
                     if(notNull) {
                        obj.messageType = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.messageType = null;
                     reader.nextNull();
                     break;
                  // Values for indices with no case are skipped whole, so extra keys are
                  // tolerated.
                  default:
                     reader.skipValue();
               }
            }

            // Consumes the closing brace; it throws if anything but the end of the object remains.
            reader.endObject();
            result = obj;
            break;
         }
      }

      return result;
   }
}
