/*
 * Converts LaborRepr objects to and from JSON using a streaming writer and reader. write emits
 * every field under a fixed numeric name code from fieldWriter. It hands the nested charge code,
 * the person, the quantity and the boxed values to adapters found in the shared registry. read
 * walks the object's members, turns each name into an int id through fieldIdReader and switches on
 * that id to fill a new LaborRepr. String fields also accept a JSON boolean and store its text.
 * The registry and both field helpers are given once at construction and reused by every call in
 * both directions.
 */
package json;

import com.branedex.kmm.network.representation.ChargeCodeRepr;
import com.branedex.kmm.network.representation.LaborRepr;
import com.branedex.kmm.network.representation.SimplePersonRepr;
import java.io.IOException;

/**
 * Keeps only the three collaborators set by the constructor; write and read hold all working state
 * in locals, so nothing carries over from one call to the next inside this class.
 */
public final class LaborReprJsonAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    /**
     * Registry for nested and boxed values: write reaches it through JsonAdapterLookup, read
     * through getAdapter with a JsonTypeKey.
     */
    private JsonAdapterRegistry context;
    /**
     * Writes a member name from a numeric code; these codes are separate from the ids
     * fieldIdReader returns, so id is written with 317 but read under 202.
     */
    private JsonFieldNameWriter fieldWriter;
    /**
     * Consumes a member name during read and returns the int id the switch dispatches on; any id
     * without a case is skipped.
     */
    private JsonFieldIdReader fieldIdReader;

    /**
     * Stores the collaborators without checks, so a null fieldWriter or fieldIdReader only fails
     * when write or read first calls it.
     */
    public LaborReprJsonAdapter(final JsonAdapterRegistry context, final JsonFieldIdReader fieldIdReader, final JsonFieldNameWriter fieldWriter) {
        this.context = context;
        this.fieldIdReader = fieldIdReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(final JsonStreamWriter writer, final Object value) throws IOException {
        // A null value goes to the writer's no-argument write instead of opening an object, so the
        // caller emits exactly one value either way.
        if (value == null) {
            writer.write();
        } else {
            // The cast throws ClassCastException for any non-LaborRepr value before anything is
            // written for it.
            final LaborRepr representation = (LaborRepr)value;
            final JsonAdapterRegistry context = this.context;
            final JsonFieldNameWriter fieldWriter = this.fieldWriter;
            // Members follow in a fixed alphabetical order, each name code immediately followed by
            // its value; every name is written whatever its value, so how a null appears depends
            // on writer.write, writeBoolean or the nested adapter.
            writer.beginObject();
            final String actualHours = representation.actualHours;
            fieldWriter.write(writer, 156);
            writer.write(representation.actualHours);
            final String appliedLaborRateCurrency = representation.appliedLaborRateCurrency;
            fieldWriter.write(writer, 346);
            writer.write(representation.appliedLaborRateCurrency);
            final String billToOrganizationId = representation.billToOrganizationId;
            fieldWriter.write(writer, 146);
            writer.write(representation.billToOrganizationId);
            final Boolean billable = representation.billable;
            fieldWriter.write(writer, 359);
            // Booleans go straight to writeBoolean here, while read decodes them with the
            // registry's Boolean adapter, so the two directions use different code for the same
            // field.
            writer.writeBoolean(representation.billable);
            final ChargeCodeRepr chargeCode = representation.chargeCode;
            fieldWriter.write(writer, 189);
            // The JSON shape of the charge code is defined by whichever adapter the lookup returns
            // for ChargeCodeRepr and this value, not by this class.
            JsonAdapterLookup.write(context, ChargeCodeRepr.class, representation.chargeCode).write(writer, representation.chargeCode);
            final String chargeCodeId = representation.chargeCodeId;
            fieldWriter.write(writer, 54);
            writer.write(representation.chargeCodeId);
            final String createdAt = representation.createdAt;
            fieldWriter.write(writer, 206);
            writer.write(representation.createdAt);
            final String hours = representation.hours;
            fieldWriter.write(writer, 292);
            writer.write(representation.hours);
            final String id = representation.id;
            fieldWriter.write(writer, 317);
            writer.write(representation.id);
            final Double laborQuantity = representation.laborQuantity;
            fieldWriter.write(writer, 310);
            // laborQuantity is a boxed Double and, unlike the string-valued hours fields, is
            // delegated to the registry instead of writer.write.
            JsonAdapterLookup.write(context, Double.class, representation.laborQuantity).write(writer, representation.laborQuantity);
            final String laborRateId = representation.laborRateId;
            fieldWriter.write(writer, 74);
            writer.write(representation.laborRateId);
            final String markupFixed = representation.markupFixed;
            fieldWriter.write(writer, 266);
            writer.write(representation.markupFixed);
            final String markupMode = representation.markupMode;
            fieldWriter.write(writer, 123);
            writer.write(representation.markupMode);
            final String markupPercent = representation.markupPercent;
            fieldWriter.write(writer, 104);
            writer.write(representation.markupPercent);
            final String notes = representation.notes;
            fieldWriter.write(writer, 109);
            writer.write(representation.notes);
            final String parentId = representation.parentId;
            fieldWriter.write(writer, 145);
            writer.write(representation.parentId);
            final SimplePersonRepr performedBy = representation.performedBy;
            fieldWriter.write(writer, 106);
            // performedBy is nested the same way as chargeCode, through the adapter the lookup
            // returns for SimplePersonRepr.
            JsonAdapterLookup.write(context, SimplePersonRepr.class, representation.performedBy).write(writer, representation.performedBy);
            final String performedById = representation.performedById;
            fieldWriter.write(writer, 284);
            writer.write(representation.performedById);
            final String performedOn = representation.performedOn;
            fieldWriter.write(writer, 96);
            writer.write(representation.performedOn);
            final Boolean taxable = representation.taxable;
            fieldWriter.write(writer, 4);
            writer.writeBoolean(representation.taxable);
            // Closes the object from beginObject; if a writer call above throws, the exception
            // propagates and this line is never reached.
            writer.endObject();
        }
    }

    @Override
    public final Object read(final JsonStreamReader reader) {
        // A top-level JSON null gives a null result; skipValue consumes the token so the stream
        // sits just past it.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.skipValue();
            return null;
        }
        // Members absent from the input keep whatever new LaborRepr() gives them, and a member
        // that appears twice ends up with its later value.
        final LaborRepr laborRepr = new LaborRepr();
        final JsonAdapterRegistry context = this.context;
        final JsonFieldIdReader fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Consumes the member name; the following peek and reads all apply to that member's
            // value.
            final int fieldId = fieldIdReader.write(reader);
            boolean notNull;
            // notNull is computed before any branch consumes the value, so a null token sends each
            // known field to its null assignment rather than to nextString or an adapter.
            if (reader.peek() != JsonTokenType.NULL) {
                notNull = true;
            }
            else {
                notNull = false;
            }
            switch (fieldId) {
                default: {
                    // Unknown fields are skipped.
                    reader.skipValue();
                    // continue bypasses the nextNull after the switch because skipValue has
                    // already consumed the value, whatever its type.
                    continue;
                }
                case 241:
                    if (notNull) {
                        // The ChargeCodeRepr adapter consumes the whole sub-object and its result
                        // is cast back; continue then skips the trailing nextNull.
                        laborRepr.chargeCode = (ChargeCodeRepr)context.getAdapter(JsonTypeKey.write(ChargeCodeRepr.class)).read(reader);
                        continue;
                    }
                    // break, unlike continue, reaches the shared nextNull after the switch.
                    laborRepr.chargeCode = null;
                    break;
                case 366:
                    if (notNull) {
                        String hours;
                        // String fields also take a boolean token: a member with id 366 holding
                        // true sets hours to "true", and false gives "false". Any other non-null
                        // token is read with nextString, so a number becomes whatever text
                        // nextString returns for it.
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            hours = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            hours = reader.nextString();
                        }
                        laborRepr.hours = hours;
                        continue;
                    }
                    laborRepr.hours = null;
                    break;
                case 332:
                    if (notNull) {
                        // performedBy is decoded by the SimplePersonRepr adapter, which reads the
                        // nested object and leaves the stream at the next member.
                        laborRepr.performedBy = (SimplePersonRepr)context.getAdapter(JsonTypeKey.write(SimplePersonRepr.class)).read(reader);
                        continue;
                    }
                    laborRepr.performedBy = null;
                    break;
                case 261:
                    if (notNull) {
                        String notes;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            notes = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            notes = reader.nextString();
                        }
                        laborRepr.notes = notes;
                        continue;
                    }
                    laborRepr.notes = null;
                    break;
                case 234:
                    if (notNull) {
                        String appliedLaborRateCurrency;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            appliedLaborRateCurrency = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            appliedLaborRateCurrency = reader.nextString();
                        }
                        laborRepr.appliedLaborRateCurrency = appliedLaborRateCurrency;
                        continue;
                    }
                    laborRepr.appliedLaborRateCurrency = null;
                    break;
                case 212:
                    if (notNull) {
                        String parentId;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            parentId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            parentId = reader.nextString();
                        }
                        laborRepr.parentId = parentId;
                        continue;
                    }
                    laborRepr.parentId = null;
                    break;
                case 202:
                    if (notNull) {
                        String id;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            id = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            id = reader.nextString();
                        }
                        laborRepr.id = id;
                        continue;
                    }
                    laborRepr.id = null;
                    break;
                case 200:
                    if (notNull) {
                        String performedOn;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            performedOn = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            performedOn = reader.nextString();
                        }
                        laborRepr.performedOn = performedOn;
                        continue;
                    }
                    laborRepr.performedOn = null;
                    break;
                case 176:
                    if (notNull) {
                        String chargeCodeId;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            chargeCodeId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            chargeCodeId = reader.nextString();
                        }
                        laborRepr.chargeCodeId = chargeCodeId;
                        continue;
                    }
                    laborRepr.chargeCodeId = null;
                    break;
                case 163:
                    if (notNull) {
                        // laborQuantity is decoded by the registry's Double adapter rather than as
                        // text, so its accepted token types are set by that adapter.
                        laborRepr.laborQuantity = (Double)context.getAdapter(JsonTypeKey.write(Double.class)).read(reader);
                        continue;
                    }
                    laborRepr.laborQuantity = null;
                    break;
                case 138:
                    if (notNull) {
                        // taxable and billable use the registry's Boolean adapter, so this switch
                        // does not apply the boolean-to-text rule to them, and how a string token
                        // is handled is up to that adapter.
                        laborRepr.taxable = (Boolean)context.getAdapter(JsonTypeKey.write(Boolean.class)).read(reader);
                        continue;
                    }
                    laborRepr.taxable = null;
                    break;
                case 134:
                    if (notNull) {
                        String markupPercent;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            markupPercent = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            markupPercent = reader.nextString();
                        }
                        laborRepr.markupPercent = markupPercent;
                        continue;
                    }
                    laborRepr.markupPercent = null;
                    break;
                case 128:
                    if (notNull) {
                        String createdAt;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            createdAt = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            createdAt = reader.nextString();
                        }
                        laborRepr.createdAt = createdAt;
                        continue;
                    }
                    laborRepr.createdAt = null;
                    break;
                case 103:
                    if (notNull) {
                        String markupFixed;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            markupFixed = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            markupFixed = reader.nextString();
                        }
                        laborRepr.markupFixed = markupFixed;
                        continue;
                    }
                    laborRepr.markupFixed = null;
                    break;
                case 95:
                    if (notNull) {
                        String billToOrganizationId;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            billToOrganizationId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            billToOrganizationId = reader.nextString();
                        }
                        laborRepr.billToOrganizationId = billToOrganizationId;
                        continue;
                    }
                    laborRepr.billToOrganizationId = null;
                    break;
                case 85:
                    if (notNull) {
                        String markupMode;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            markupMode = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            markupMode = reader.nextString();
                        }
                        laborRepr.markupMode = markupMode;
                        continue;
                    }
                    laborRepr.markupMode = null;
                    break;
                case 65:
                    if (notNull) {
                        // billable follows the same rule as taxable: decoded by the Boolean
                        // adapter, cleared on a null token.
                        laborRepr.billable = (Boolean)context.getAdapter(JsonTypeKey.write(Boolean.class)).read(reader);
                        continue;
                    }
                    laborRepr.billable = null;
                    break;
                case 22:
                    if (notNull) {
                        String performedById;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            performedById = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            performedById = reader.nextString();
                        }
                        laborRepr.performedById = performedById;
                        continue;
                    }
                    laborRepr.performedById = null;
                    break;
                case 6:
                    if (notNull) {
                        String laborRateId;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            laborRateId = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            laborRateId = reader.nextString();
                        }
                        laborRepr.laborRateId = laborRateId;
                        continue;
                    }
                    laborRepr.laborRateId = null;
                    break;
                case 2:
                    if (notNull) {
                        String actualHours;
                        if (reader.peek() == JsonTokenType.BOOLEAN) {
                            actualHours = Boolean.toString(reader.nextBoolean());
                        }
                        else {
                            actualHours = reader.nextString();
                        }
                        laborRepr.actualHours = actualHours;
                        continue;
                    }
                    laborRepr.actualHours = null;
                    break;
            }
            // A field set to null still has its null token consumed.
            reader.nextNull();
        }
        // Runs once hasNext reports no more members, after the last value has been consumed and
        // before the filled object is returned.
        reader.read();
        return laborRepr;
    }
}
