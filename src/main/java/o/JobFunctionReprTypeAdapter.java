/*
 * Converts JobFunctionRepr objects to and from JSON using the same integer-coded name translators
 * as the larger representation adapters: 317 and 303 for its id and name on write, and 202 and 102
 * on read. write always emits both strings in a fixed order, while read accepts them in any order,
 * skips anything else and fills only the members it finds.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.JobFunctionRepr;
import java.io.IOException;

public final class JobFunctionReprTypeAdapter extends TypeAdapter<JobFunctionRepr> implements GeneratedAdapter
{
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public JobFunctionReprTypeAdapter(Gson gson, FieldNameReader fieldnamereader, FieldNameWriter fieldnamewriter)
    {
        this.gson = gson;
        reader = fieldnamereader;
        writer = fieldnamewriter;
    }

    @Override
    public final void write(JsonWriter jsonwriter, JobFunctionRepr jobfunctionrepr) throws IOException
    {
        if(jobfunctionrepr == null)
        {
            jsonwriter.nullValue();
            return;
        }
        // Both members are plain strings written with value(String), so write needs no adapter
        // lookup from Gson.
        FieldNameWriter fieldnamewriter = writer;
        jsonwriter.beginObject();
        String id = jobfunctionrepr.id;
        fieldnamewriter.writeName(jsonwriter, 317);
        jsonwriter.value(jobfunctionrepr.id);
        String name = jobfunctionrepr.name;
        fieldnamewriter.writeName(jsonwriter, 303);
        jsonwriter.value(jobfunctionrepr.name);
        jsonwriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise it returns a new JobFunctionRepr in which a member
     * absent from the input keeps the value the constructor gave it, and a repeated member keeps
     * its last value.
     */
    @Override
    public final JobFunctionRepr read(JsonReader jsonreader) throws IOException
    {
        if(jsonreader.peek() == JsonToken.NULL)
        {
            jsonreader.skipValue();
            return null;
        }
        JobFunctionRepr jobfunctionrepr = new JobFunctionRepr();
        FieldNameReader fieldnamereader = reader;
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
            {
                break;
            }
            // readName consumes the member name; the peek that follows therefore inspects the
            // value.
            int i = fieldnamereader.readName(jsonreader);
            boolean flag;
            if(jsonreader.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch(i)
            {
            // Listing default first does not change dispatch: codes 202 and 102 still reach their
            // own cases, and everything else, nulls included, is skipped whole.
            default:
                jsonreader.skipValue();
                break;

            case 202:
                if(flag)
                {
                    // As in the larger adapter, a string, a number's text or a boolean rendered as
                    // "true" or "false" is accepted; an object or array makes nextString throw.
                    jobfunctionrepr.id = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    jobfunctionrepr.id = null;
                    jsonreader.nextNull();
                }
                break;

            case 102:
                if(flag)
                {
                    jobfunctionrepr.name = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    jobfunctionrepr.name = null;
                    jsonreader.nextNull();
                }
                break;
            }
        } while(true);
        // endObject consumes the closing brace once hasNext reports no more members.
        jsonreader.endObject();
        return jobfunctionrepr;
    }
}
