/*
 * Converts an AttachmentRepr to a JSON object and back, looking up every key through the injected
 * FieldNameWriter and FieldNameReader instead of writing it as text. write emits sixteen fields in
 * a fixed order. Strings and the Boolean go directly to the JsonWriter, and size goes through an
 * adapter obtained for the shared Gson. read walks the object's keys, turns each one into a
 * numeric code, fills the matching field and skips codes it has no case for. The adapter keeps no
 * state beyond the three fields set in the constructor, so write and read depend only on those and
 * their arguments.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for AttachmentRepr that writes and reads field names through FieldNameWriter and
 * FieldNameReader codes instead of string literals. A field's write code and read code are
 * different numbers (accountId is 261 when written and 303 when read), so each set must stay in
 * step with its own table.
 */
public final class AttachmentReprTypeAdapter extends TypeAdapter implements GeneratedAdapter
{

    /**
     * Stores the Gson used for the Integer and Boolean values together with the two name tables.
     * The tables are used without null checks, so a null writer fails on the first non-null write,
     * and a null reader fails on the first key read.
     */
    public AttachmentReprTypeAdapter(Gson gson, FieldNameReader fieldindexreader, FieldNameWriter fieldnamewriter)
    {
        this.gson = gson;
        fieldIndexReader = fieldindexreader;
        fieldNameWriter = fieldnamewriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, Object obj)
        throws IOException
    {
        // A null AttachmentRepr becomes a JSON null rather than an empty object, and read turns
        // that null back into null.
        if (obj == null)
        {
            jsonwriter.nullValue();
            return;
        }
        // The adapter is untyped and accepts Object, so any other non-null type fails here with
        // ClassCastException.
        com.branedex.kmm.network.representation.AttachmentRepr attachmentrepr = (com.branedex.kmm.network.representation.AttachmentRepr)obj;
        Gson gson1 = gson;
        FieldNameWriter fieldnamewriter = fieldNameWriter;
        jsonwriter.beginObject();
        String s = attachmentrepr.accountId;
        // Each field is written as writeName with that field's write code, followed immediately by
        // its value, because JsonWriter expects one value after each name. A null String goes
        // through JsonWriter's null handling, so whether its key appears depends on the writer's
        // serializeNulls setting.
        fieldnamewriter.writeName(jsonwriter, 261);
        jsonwriter.value(attachmentrepr.accountId);
        String s1 = attachmentrepr.createdAt;
        fieldnamewriter.writeName(jsonwriter, 206);
        jsonwriter.value(attachmentrepr.createdAt);
        String s2 = attachmentrepr.description;
        fieldnamewriter.writeName(jsonwriter, 286);
        jsonwriter.value(attachmentrepr.description);
        String s3 = attachmentrepr.displayName;
        fieldnamewriter.writeName(jsonwriter, 334);
        jsonwriter.value(attachmentrepr.displayName);
        String s4 = attachmentrepr.filename;
        fieldnamewriter.writeName(jsonwriter, 345);
        jsonwriter.value(attachmentrepr.filename);
        String s5 = attachmentrepr.format;
        fieldnamewriter.writeName(jsonwriter, 223);
        jsonwriter.value(attachmentrepr.format);
        String s6 = attachmentrepr.id;
        fieldnamewriter.writeName(jsonwriter, 317);
        jsonwriter.value(attachmentrepr.id);
        Boolean boolean1 = attachmentrepr.isImage;
        fieldnamewriter.writeName(jsonwriter, 316);
        // value(Boolean) writes true, false or null, so isImage needs no separate adapter when
        // written.
        jsonwriter.value(attachmentrepr.isImage);
        String s7 = attachmentrepr.localPath;
        fieldnamewriter.writeName(jsonwriter, 233);
        jsonwriter.value(attachmentrepr.localPath);
        String s8 = attachmentrepr.mimeType;
        fieldnamewriter.writeName(jsonwriter, 75);
        jsonwriter.value(attachmentrepr.mimeType);
        String s9 = attachmentrepr.parentId;
        fieldnamewriter.writeName(jsonwriter, 145);
        jsonwriter.value(attachmentrepr.parentId);
        String s10 = attachmentrepr.rawImage;
        fieldnamewriter.writeName(jsonwriter, 182);
        jsonwriter.value(attachmentrepr.rawImage);
        String s11 = attachmentrepr.rawThumbnail;
        fieldnamewriter.writeName(jsonwriter, 186);
        jsonwriter.value(attachmentrepr.rawThumbnail);
        Integer integer = attachmentrepr.size;
        fieldnamewriter.writeName(jsonwriter, 348);
        Class<Integer> class1 = Integer.class;
        Integer integer1 = attachmentrepr.size;
        // size is the only field written through a TypeAdapter, obtained from TypeAdapterSupport
        // for the shared Gson, Integer.class and the current value, rather than through
        // jsonwriter.value.
        TypeAdapter typeadapter = TypeAdapterSupport.adapterFor(gson1, class1, integer1);
        typeadapter.write(jsonwriter, integer1);
        String s12 = attachmentrepr.thumbnail;
        // Write codes and read codes are separate tables. Here 18 names thumbnail, while in read,
        // code 18 fills description, so each code must be looked up in the table for its own
        // direction.
        fieldnamewriter.writeName(jsonwriter, 18);
        jsonwriter.value(attachmentrepr.thumbnail);
        String s13 = attachmentrepr.url;
        fieldnamewriter.writeName(jsonwriter, 209);
        jsonwriter.value(attachmentrepr.url);
        // Apart from the initial null check, this method has no branches, so the same sixteen name
        // and value pairs are emitted for every object; only the writer's null handling can drop
        // any of them.
        jsonwriter.endObject();
    }

    /**
     * Builds a new AttachmentRepr and assigns only the fields whose codes appear. A missing key
     * leaves its field as the new object holds it, and a repeated key overwrites the earlier value
     * because its case assigns again.
     */
    @Override
    public final Object read(JsonReader jsonreader) throws IOException
    {
        // A JSON null in place of the object is consumed with skipValue and yields null, mirroring
        // write's nullValue.
        if (jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        com.branedex.kmm.network.representation.AttachmentRepr attachmentrepr = new com.branedex.kmm.network.representation.AttachmentRepr();
        Gson gson1 = gson;
        FieldNameReader fieldindexreader = fieldIndexReader;
        // beginObject throws IllegalStateException when the next token is not an object start, for
        // example an array or a bare string.
        jsonreader.beginObject();
        do
        {
            // The loop stops once the object has no more keys, so an empty object {} returns the
            // new AttachmentRepr unchanged.
            if (!jsonreader.hasNext())
            {
                break;
            }
            // readName consumes the key and returns its read code, which selects the case below.
            // The value is still unread at this point, so every branch must consume exactly one
            // value to keep the stream aligned.
            int i = fieldindexreader.readName(jsonreader);
            boolean flag;
            // flag records whether the value is non-null, which decides whether a case parses the
            // value or consumes a null.
            if (jsonreader.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch (i)
            {
            // A code with no case below has its whole value skipped, including any nested object
            // or array, so the next readName starts at a key.
            default:
                // unknown field
                jsonreader.skipValue();
                break;

            case 303: 
                if (flag)
                {
                    // String fields also accept a JSON boolean and store its text, so true becomes
                    // "true". nextString returns a number's text as written, and an object or
                    // array here throws IllegalStateException.
                    JsonToken jsontoken = jsonreader.peek();
                    String s;
                    if (jsontoken != JsonToken.BOOLEAN)
                    {
                        s = jsonreader.nextString();
                    } else
                    {
                        s = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.accountId = s;
                } else
                {
                    attachmentrepr.accountId = null;
                    // nextNull consumes the null token after the field is cleared. Without it the
                    // null would stay in the stream, and the next hasNext or readName would be out
                    // of step.
                    jsonreader.nextNull();
                }
                break;

            case 128: 
                if (flag)
                {
                    JsonToken jsontoken1 = jsonreader.peek();
                    String s1;
                    if (jsontoken1 != JsonToken.BOOLEAN)
                    {
                        s1 = jsonreader.nextString();
                    } else
                    {
                        s1 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.createdAt = s1;
                } else
                {
                    attachmentrepr.createdAt = null;
                    jsonreader.nextNull();
                }
                break;

            case 18:
                if (flag)
                {
                    JsonToken jsontoken2 = jsonreader.peek();
                    String s2;
                    if (jsontoken2 != JsonToken.BOOLEAN)
                    {
                        s2 = jsonreader.nextString();
                    } else
                    {
                        s2 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.description = s2;
                } else
                {
                    attachmentrepr.description = null;
                    jsonreader.nextNull();
                }
                break;

            case 12:
                if (flag)
                {
                    JsonToken jsontoken3 = jsonreader.peek();
                    String s3;
                    if (jsontoken3 != JsonToken.BOOLEAN)
                    {
                        s3 = jsonreader.nextString();
                    } else
                    {
                        s3 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.displayName = s3;
                } else
                {
                    attachmentrepr.displayName = null;
                    jsonreader.nextNull();
                }
                break;

            case 204: 
                if (flag)
                {
                    JsonToken jsontoken4 = jsonreader.peek();
                    String s4;
                    if (jsontoken4 != JsonToken.BOOLEAN)
                    {
                        s4 = jsonreader.nextString();
                    } else
                    {
                        s4 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.filename = s4;
                } else
                {
                    attachmentrepr.filename = null;
                    jsonreader.nextNull();
                }
                break;

            case 196: 
                if (flag)
                {
                    JsonToken jsontoken5 = jsonreader.peek();
                    String s5;
                    if (jsontoken5 != JsonToken.BOOLEAN)
                    {
                        s5 = jsonreader.nextString();
                    } else
                    {
                        s5 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.format = s5;
                } else
                {
                    attachmentrepr.format = null;
                    jsonreader.nextNull();
                }
                break;

            case 202: 
                if (flag)
                {
                    JsonToken jsontoken6 = jsonreader.peek();
                    String s6;
                    if (jsontoken6 != JsonToken.BOOLEAN)
                    {
                        s6 = jsonreader.nextString();
                    } else
                    {
                        s6 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.id = s6;
                } else
                {
                    attachmentrepr.id = null;
                    jsonreader.nextNull();
                }
                break;

            case 363: 
                if (flag)
                {
                    // isImage and size are parsed by the adapters the shared Gson returns for
                    // Boolean and Integer. Their accepted input therefore follows those adapters,
                    // not the string-or-boolean path used for the other fields.
                    TypeAdapter typeadapter = gson1.getAdapter(TypeToken.get(Boolean.class));
                    Boolean boolean1 = (Boolean)typeadapter.read(jsonreader);
                    attachmentrepr.isImage = boolean1;
                } else
                {
                    attachmentrepr.isImage = null;
                    jsonreader.nextNull();
                }
                break;

            case 305: 
                if (flag)
                {
                    JsonToken jsontoken7 = jsonreader.peek();
                    String s7;
                    if (jsontoken7 != JsonToken.BOOLEAN)
                    {
                        s7 = jsonreader.nextString();
                    } else
                    {
                        s7 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.localPath = s7;
                } else
                {
                    attachmentrepr.localPath = null;
                    jsonreader.nextNull();
                }
                break;

            case 133: 
                if (flag)
                {
                    JsonToken jsontoken8 = jsonreader.peek();
                    String s8;
                    if (jsontoken8 != JsonToken.BOOLEAN)
                    {
                        s8 = jsonreader.nextString();
                    } else
                    {
                        s8 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.mimeType = s8;
                } else
                {
                    attachmentrepr.mimeType = null;
                    jsonreader.nextNull();
                }
                break;

            case 212: 
                if (flag)
                {
                    JsonToken jsontoken9 = jsonreader.peek();
                    String s9;
                    if (jsontoken9 != JsonToken.BOOLEAN)
                    {
                        s9 = jsonreader.nextString();
                    } else
                    {
                        s9 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.parentId = s9;
                } else
                {
                    attachmentrepr.parentId = null;
                    jsonreader.nextNull();
                }
                break;

            case 147: 
                if (flag)
                {
                    JsonToken jsontoken10 = jsonreader.peek();
                    String s10;
                    if (jsontoken10 != JsonToken.BOOLEAN)
                    {
                        s10 = jsonreader.nextString();
                    } else
                    {
                        s10 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.rawImage = s10;
                } else
                {
                    attachmentrepr.rawImage = null;
                    jsonreader.nextNull();
                }
                break;

            case 93:
                if (flag)
                {
                    JsonToken jsontoken11 = jsonreader.peek();
                    String s11;
                    if (jsontoken11 != JsonToken.BOOLEAN)
                    {
                        s11 = jsonreader.nextString();
                    } else
                    {
                        s11 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.rawThumbnail = s11;
                } else
                {
                    attachmentrepr.rawThumbnail = null;
                    jsonreader.nextNull();
                }
                break;

            case 312: 
                if (flag)
                {
                    // With Gson's built-in Integer adapter, a fraction such as 1.5 or a value
                    // beyond int range raises JsonSyntaxException.
                    TypeAdapter typeadapter1 = gson1.getAdapter(TypeToken.get(Integer.class));
                    Integer integer = (Integer)typeadapter1.read(jsonreader);
                    attachmentrepr.size = integer;
                } else
                {
                    attachmentrepr.size = null;
                    jsonreader.nextNull();
                }
                break;

            case 353: 
                if (flag)
                {
                    JsonToken jsontoken12 = jsonreader.peek();
                    String s12;
                    if (jsontoken12 != JsonToken.BOOLEAN)
                    {
                        s12 = jsonreader.nextString();
                    } else
                    {
                        s12 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.thumbnail = s12;
                } else
                {
                    attachmentrepr.thumbnail = null;
                    jsonreader.nextNull();
                }
                break;

            case 327: 
                if (flag)
                {
                    JsonToken jsontoken13 = jsonreader.peek();
                    String s13;
                    if (jsontoken13 != JsonToken.BOOLEAN)
                    {
                        s13 = jsonreader.nextString();
                    } else
                    {
                        s13 = Boolean.toString(jsonreader.nextBoolean());
                    }
                    attachmentrepr.url = s13;
                } else
                {
                    attachmentrepr.url = null;
                    jsonreader.nextNull();
                }
                break;
            }
        } while (true);
        // endObject consumes the closing brace and is reached only after hasNext reports no more
        // keys.
        jsonreader.endObject();
        return attachmentrepr;
    }

    /**
     * Turns each incoming key into the read code that read switches on.
     */
    private FieldNameReader fieldIndexReader;
    /**
     * Writes each key from the write code that write passes for it.
     */
    private FieldNameWriter fieldNameWriter;
    /**
     * Source of the Boolean and Integer adapters used for isImage and size.
     */
    private Gson gson;
}
