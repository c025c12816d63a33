/*
 * Converts MaterialRepr objects to and from JSON objects through Gson's streaming reader and
 * writer. write emits all sixteen fields in one fixed order, naming each key by an integer passed
 * to the FieldNameWriter, and hands the nested charge code and template to adapters chosen by
 * RuntimeTypeAdapters. read asks the FieldNameReader for an integer per incoming key and switches
 * on it, so keys may come in any order and indices without a case are skipped. The only state is
 * the Gson instance and the two name helpers given to the constructor, shared by every call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.ChargeCodeRepr;
import com.branedex.kmm.network.representation.MaterialRepr;
import com.branedex.kmm.network.representation.MaterialTemplateRepr;
import java.io.IOException;

/**
 * Extends the raw TypeAdapter, so write accepts any Object and casts it; a non-null value that is
 * not a MaterialRepr fails with ClassCastException before anything is written.
 */
public final class MaterialReprTypeAdapter extends TypeAdapter implements GeneratedAdapter{
   /**
    * Supplies the Boolean and nested-type adapters in read, and is handed to RuntimeTypeAdapters
    * in write.
    */
   private Gson gson;
   /**
    * Used only by read, to turn each key into the integer the switch matches.
    */
   private FieldNameReader selector;
   /**
    * Used only by write, to emit each key from an integer.
    */
   private FieldNameWriter nameWriter;

   /**
    * Stores the collaborators without checks; a null helper shows up only on the first read or
    * write that uses it.
    */
   public MaterialReprTypeAdapter(Gson gson, FieldNameReader selector, FieldNameWriter nameWriter) {
      this.gson = gson;
      this.selector = selector;
      this.nameWriter = nameWriter;
   }

   @Override
   public final void write(JsonWriter writer, Object subj) throws IOException {
      // A null subject becomes a JSON null with no surrounding object.
      if(subj == null) {
         writer.nullValue();
      } else {
         MaterialRepr obj = (MaterialRepr)subj;
         Gson gson = this.gson;
         FieldNameWriter nameWriter = this.nameWriter;
         // Keys are emitted from billToOrganizationId first to templateId last, in the order
         // below; read does not depend on that order.
         writer.beginObject();
         String billToOrganizationId = obj.billToOrganizationId;
         // The integer selects the key inside nameWriter; these numbers differ from the read case
         // labels, for example id is written with 317 but matched as 202, so a field's write
         // number and read case are not interchangeable.
         nameWriter.writeName(writer, 146);
         // writer.value is called for every field, so this code hands a null string to the writer
         // as a null value rather than skipping the key.
         writer.value(obj.billToOrganizationId);
         Boolean billable = obj.billable;
         nameWriter.writeName(writer, 359);
         // The Boolean overload writes true, false or null directly; unlike read, no Gson adapter
         // is involved for Booleans here.
         writer.value(obj.billable);
         ChargeCodeRepr chargeCode = obj.chargeCode;
         nameWriter.writeName(writer, 189);
         Class<ChargeCodeRepr> chargeCodeClass = ChargeCodeRepr.class;
         // The nested charge code is written by the adapter RuntimeTypeAdapters returns for the
         // declared class and the current value, not by writer.value. A null chargeCode is passed
         // through to that adapter unchanged.
         RuntimeTypeAdapters.adapterFor(gson, chargeCodeClass, obj.chargeCode).write(writer, obj.chargeCode);
         String chargeCodeId = obj.chargeCodeId;
         nameWriter.writeName(writer, 54);
         writer.value(obj.chargeCodeId);
         String cost = obj.cost;
         nameWriter.writeName(writer, 265);
         writer.value(obj.cost);
         String costCurrency = obj.costCurrency;
         nameWriter.writeName(writer, 77);
         writer.value(obj.costCurrency);
         String createdAt = obj.createdAt;
         nameWriter.writeName(writer, 206);
         writer.value(obj.createdAt);
         String id = obj.id;
         nameWriter.writeName(writer, 317);
         writer.value(obj.id);
         String markupMode = obj.markupMode;
         nameWriter.writeName(writer, 123);
         writer.value(obj.markupMode);
         String name = obj.name;
         nameWriter.writeName(writer, 303);
         writer.value(obj.name);
         String notes = obj.notes;
         nameWriter.writeName(writer, 109);
         writer.value(obj.notes);
         String parentId = obj.parentId;
         nameWriter.writeName(writer, 145);
         writer.value(obj.parentId);
         String quantity = obj.quantity;
         nameWriter.writeName(writer, 278);
         writer.value(obj.quantity);
         Boolean taxable = obj.taxable;
         nameWriter.writeName(writer, 4);
         writer.value(obj.taxable);
         MaterialTemplateRepr template = obj.template;
         nameWriter.writeName(writer, 225);
         Class<MaterialTemplateRepr> templateClass = MaterialTemplateRepr.class;
         // Written the same way as the charge code: the adapter is chosen from the declared class
         // and the current template, which may be null.
         RuntimeTypeAdapters.adapterFor(gson, templateClass, obj.template).write(writer, obj.template);
         String templateId = obj.templateId;
         nameWriter.writeName(writer, 5);
         writer.value(obj.templateId);
         writer.endObject();
      }

   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      Object result;
      // A top-level null is consumed with skipValue and yields null, so no MaterialRepr is
      // created.
      if(reader.peek() == JsonToken.NULL) {
         reader.skipValue();
         result = null;
      } else {
         // Keys missing from the input leave their fields as the no-argument constructor set them.
         MaterialRepr obj = new MaterialRepr();
         Gson gson = this.gson;
         FieldNameReader selector = this.selector;
         reader.beginObject();

         // The outer loop runs once: when the inner loop has drained the keys, the object is
         // closed and the loop breaks.
         while(true) {
            while(reader.hasNext()) {
               // the field name is consumed first, then the value token is checked
               int index = selector.readName(reader);
               // notNull is taken once per key; each case either reads the value or calls
               // nextNull, which consumes the null token so the next hasNext sees the following
               // key.
               boolean notNull = reader.peek() != JsonToken.NULL;
               // A key that appears twice is read twice and the later value wins, since each case
               // simply assigns.
               switch(index) {
                  case 65:
                     if(notNull) {
                        // Booleans go through whatever adapter the Gson instance returns for
                        // Boolean, not through nextBoolean.
                        obj.billable = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                     }

                     obj.billable = null;
                     reader.nextNull();
                     break;
                  case 85:
                     if(notNull) {
                        // A boolean token is turned into text, so true is stored as "true";
                        // JsonReader.nextString also returns a number token as its text, so 12.5
                        // arrives as "12.5", while an object or array here throws
                        // IllegalStateException.
                        obj.markupMode = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.markupMode = null;
                     reader.nextNull();
                     break;
                  case 95:
                     if(notNull) {
                        obj.billToOrganizationId = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.billToOrganizationId = null;
                     reader.nextNull();
                     break;
                  case 102:
                     if(notNull) {
                        obj.name = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.name = null;
                     reader.nextNull();
                     break;
                  case 128:
                     if(notNull) {
                        obj.createdAt = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.createdAt = null;
                     reader.nextNull();
                     break;
                  case 135:
                     if(notNull) {
                        obj.costCurrency = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.costCurrency = null;
                     reader.nextNull();
                     break;
                  case 138:
                     if(notNull) {
                        obj.taxable = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                     }

                     obj.taxable = null;
                     reader.nextNull();
                     break;
                  case 176:
                     if(notNull) {
                        obj.chargeCodeId = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.chargeCodeId = null;
                     reader.nextNull();
                     break;
                  case 197:
                     if(notNull) {
                        obj.cost = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.cost = null;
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
                  case 212:
                     if(notNull) {
                        obj.parentId = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.parentId = null;
                     reader.nextNull();
                     break;
                  case 241:
                     if(notNull) {
                        // The nested object is read with the adapter Gson has for the declared
                        // ChargeCodeRepr class, whereas write picks its adapter through
                        // RuntimeTypeAdapters from the runtime value.
                        obj.chargeCode = (ChargeCodeRepr)gson.getAdapter(TypeToken.get(ChargeCodeRepr.class)).read(reader);
                        break;
                     }

                     obj.chargeCode = null;
                     reader.nextNull();
                     break;
                  case 253:
                     if(notNull) {
                        obj.template = (MaterialTemplateRepr)gson.getAdapter(TypeToken.get(MaterialTemplateRepr.class)).read(reader);
                        break;
                     }

                     obj.template = null;
                     reader.nextNull();
                     break;
                  case 261:
                     if(notNull) {
                        obj.notes = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.notes = null;
                     reader.nextNull();
                     break;
                  case 308:
                     if(notNull) {
                        obj.templateId = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.templateId = null;
                     reader.nextNull();
                     break;
                  case 331:
                     if(notNull) {
                        obj.quantity = reader.peek() != JsonToken.BOOLEAN?reader.nextString():Boolean.toString(reader.nextBoolean());
                        break;
                     }

                     obj.quantity = null;
                     reader.nextNull();
                     break;
                  // Any index with no case has its value skipped whole, nested objects and arrays
                  // included, so unexpected keys do not stop the read.
                  default:
                     reader.skipValue();
               }
            }

            // Consumes the closing brace and throws if the reader is positioned anywhere else.
            reader.endObject();
            result = obj;
            break;
         }
      }

      return result;
   }
}
