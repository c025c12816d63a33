/*
 * Converts AccountRepr objects to and from JSON with Gson's streaming reader and writer. read
 * walks one JSON object, asks the FieldNameReader for an integer code for each property name, and
 * routes four codes to the four string fields of a new AccountRepr; every other property is
 * skipped. write emits the same four fields in a fixed order and has the FieldNameWriter produce
 * each name from its own integer code. The codes used for reading and for writing are separate
 * sets, so each side's numbers must match its own name table.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.branedex.kmm.network.representation.AccountRepr;

public final class AccountReprAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson render;
    /**
     * Consumes a property name from the reader and turns it into the int code that read dispatches
     * on.
     */
    private FieldNameReader optionalParser;
    /**
     * Writes a property name into the output from an int code; write uses it once per field.
     */
    private FieldNameWriter optionalWrapper;

    public AccountReprAdapter(Gson render, FieldNameReader optionalParser, FieldNameWriter optionalWrapper) {
        this.render = render;
        this.optionalParser = optionalParser;
        this.optionalWrapper = optionalWrapper;
    }

    @Override
    public final Object read(JsonReader txtInputLayoutState) throws IOException {
        // A top-level JSON null yields null rather than an empty AccountRepr, and skipValue
        // consumes the token so the reader stays in position.
        if (txtInputLayoutState.peek() == JsonToken.NULL) {
            txtInputLayoutState.skipValue();
            return null;
        }
        AccountRepr accountRepr = new AccountRepr();
        txtInputLayoutState.beginObject();
        // Properties can come in any order. If a name repeats, the later value overwrites the
        // earlier one in the same field.
        while (txtInputLayoutState.hasNext()) {
            // Only codes 28, 102, 162 and 202 are mapped below. Any other code falls through to
            // skipValue, so unknown properties, including nested objects or arrays, are passed
            // over whole.
            int intern = this.optionalParser.readName(txtInputLayoutState);
            // Checked once, before dispatch, so each field branch either reads a value or consumes
            // the explicit null and stores null.
            boolean hasValue = txtInputLayoutState.peek() != JsonToken.NULL;
            if (intern != 28) {
                if (intern != 102) {
                    if (intern != 162) {
                        if (intern != 202) {
                            txtInputLayoutState.skipValue();
                        } else if (hasValue) {
                            // A JSON boolean is stored as its text, so true becomes "true".
                            // Numbers are read as text by nextString, but an object or array here
                            // throws.
                            accountRepr.id = txtInputLayoutState.peek() != JsonToken.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                        } else {
                            accountRepr.id = null;
                            txtInputLayoutState.nextNull();
                        }
                    } else if (hasValue) {
                        accountRepr.accountType = txtInputLayoutState.peek() != JsonToken.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                    } else {
                        accountRepr.accountType = null;
                        txtInputLayoutState.nextNull();
                    }
                } else if (hasValue) {
                    accountRepr.name = txtInputLayoutState.peek() != JsonToken.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
                } else {
                    accountRepr.name = null;
                    txtInputLayoutState.nextNull();
                }
            } else if (hasValue) {
                accountRepr.accountLiveAt = txtInputLayoutState.peek() != JsonToken.BOOLEAN ? txtInputLayoutState.nextString() : Boolean.toString(txtInputLayoutState.nextBoolean());
            } else {
                accountRepr.accountLiveAt = null;
                txtInputLayoutState.nextNull();
            }
        }
        // Reached only after hasNext is false, so every property has been consumed or skipped and
        // endObject can close the object.
        txtInputLayoutState.endObject();
        return accountRepr;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null AccountRepr is written as a JSON null instead of an empty object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        AccountRepr accountRepr = (AccountRepr) obj;
        FieldNameWriter renderWrapper = this.optionalWrapper;
        writer.beginObject();
        // Fields are written in a fixed order under codes 356, 281, 317 and 303. A null field goes
        // through JsonWriter.value as a null, which drops both name and value when the writer is
        // not set to serialize nulls.
        renderWrapper.writeName(writer, 356);
        writer.value(accountRepr.accountLiveAt);
        renderWrapper.writeName(writer, 281);
        writer.value(accountRepr.accountType);
        renderWrapper.writeName(writer, 317);
        writer.value(accountRepr.id);
        renderWrapper.writeName(writer, 303);
        writer.value(accountRepr.name);
        writer.endObject();
    }
}
