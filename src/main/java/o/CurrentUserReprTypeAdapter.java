/*
 * Converts CurrentUserRepr objects to and from JSON for Gson, using integer codes for member
 * names: a FieldNameWriter turns a code into the outgoing name, and a FieldNameReader turns each
 * incoming name into a code. write emits a fixed sequence of name/value pairs and hands the list
 * fields and the two nested representations to adapters obtained through RuntimeTypeAdapters. read
 * walks the object's members in whatever order they arrive and dispatches on the reader's code.
 * The Gson instance and both name translators are supplied once at construction and used by every
 * later call.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.branedex.kmm.network.representation.CurrentUserRepr;
import com.branedex.kmm.network.representation.JobFunctionRepr;
import com.branedex.kmm.network.representation.OrganizationRepr;
import java.io.IOException;
import java.util.List;

/**
 * Holds no per-call state beyond the three collaborators, so everything a write or read needs
 * lives in its local variables.
 */
public final class CurrentUserReprTypeAdapter extends TypeAdapter<CurrentUserRepr> implements GeneratedAdapter
{
    /**
     * Source of the adapters for the list, Boolean and nested-object fields on both the write and
     * read paths.
     */
    private Gson gson;
    /**
     * Maps each incoming member name to the int that read switches on; that numbering differs from
     * the writer's codes, so the id field is written under 317 but read under 202.
     */
    private FieldNameReader reader;
    /**
     * Emits a member name for an int code; these codes appear only in write and do not match the
     * case labels in read.
     */
    private FieldNameWriter writer;

    /**
     * The arguments are stored as given, without checks.
     */
    public CurrentUserReprTypeAdapter(Gson gson, FieldNameReader fieldnamereader, FieldNameWriter fieldnamewriter)
    {
        this.gson = gson;
        reader = fieldnamereader;
        writer = fieldnamewriter;
    }

    /**
     * Writes one JSON object whose members always come out in the same order, whatever the field
     * values; a null representation becomes a bare JSON null instead of an object.
     */
    @Override
    public final void write(JsonWriter jsonwriter, CurrentUserRepr currentuserrepr) throws IOException
    {
        if(currentuserrepr == null)
        {
            jsonwriter.nullValue();
            return;
        }
        Gson gson = this.gson;
        FieldNameWriter fieldnamewriter = writer;
        jsonwriter.beginObject();
        // A representation never equals one of its own lists, so every list field is written.
        if(currentuserrepr != (Object)currentuserrepr.accountRights)
        {
            // The name goes out first, then the list is written by the adapter RuntimeTypeAdapters
            // returns for gson, the list's type token and the value itself; every list field below
            // repeats this lookup for its own token.
            fieldnamewriter.writeName(jsonwriter, 162);
            List accountRights = currentuserrepr.accountRights;
            RuntimeTypeAdapters.listAdapter(gson, new AccountRightListType(), accountRights).write(jsonwriter, accountRights);
        }
        if(currentuserrepr != (Object)currentuserrepr.accounts)
        {
            fieldnamewriter.writeName(jsonwriter, 105);
            List accounts = currentuserrepr.accounts;
            RuntimeTypeAdapters.listAdapter(gson, new AccountListType(), accounts).write(jsonwriter, accounts);
        }
        if(currentuserrepr != (Object)currentuserrepr.buildingIds)
        {
            fieldnamewriter.writeName(jsonwriter, 296);
            List buildingIds = currentuserrepr.buildingIds;
            RuntimeTypeAdapters.listAdapter(gson, new BuildingIdListType(), buildingIds).write(jsonwriter, buildingIds);
        }
        String defaultBuildingId = currentuserrepr.defaultBuildingId;
        fieldnamewriter.writeName(jsonwriter, 295);
        // value(String) turns a null string into a JSON null, which JsonWriter writes or drops
        // together with the pending name, depending on its serializeNulls setting; every plain
        // string field below behaves the same way.
        jsonwriter.value(currentuserrepr.defaultBuildingId);
        String email = currentuserrepr.email;
        fieldnamewriter.writeName(jsonwriter, 81);
        jsonwriter.value(currentuserrepr.email);
        if(currentuserrepr != (Object)currentuserrepr.favBuildingIds)
        {
            fieldnamewriter.writeName(jsonwriter, 315);
            List favBuildingIds = currentuserrepr.favBuildingIds;
            RuntimeTypeAdapters.listAdapter(gson, new FavBuildingIdListType(), favBuildingIds).write(jsonwriter, favBuildingIds);
        }
        String firstName = currentuserrepr.firstName;
        fieldnamewriter.writeName(jsonwriter, 114);
        jsonwriter.value(currentuserrepr.firstName);
        String id = currentuserrepr.id;
        fieldnamewriter.writeName(jsonwriter, 317);
        jsonwriter.value(currentuserrepr.id);
        String identifier = currentuserrepr.identifier;
        fieldnamewriter.writeName(jsonwriter, 290);
        jsonwriter.value(currentuserrepr.identifier);
        String imageUrl = currentuserrepr.imageUrl;
        fieldnamewriter.writeName(jsonwriter, 257);
        jsonwriter.value(currentuserrepr.imageUrl);
        Boolean isOnline = currentuserrepr.isOnline;
        fieldnamewriter.writeName(jsonwriter, 140);
        // The boxed Boolean is passed straight to value(Boolean), so a null isOnline gets the same
        // null handling as the strings.
        jsonwriter.value(currentuserrepr.isOnline);
        JobFunctionRepr jobfunctionrepr = currentuserrepr.jobFunction;
        fieldnamewriter.writeName(jsonwriter, 343);
        // The nested job function is written by whatever adapter RuntimeTypeAdapters returns for
        // the declared class and the value; a null value is passed on to that adapter unchanged.
        RuntimeTypeAdapters.adapterFor(gson, JobFunctionRepr.class, jobfunctionrepr).write(jsonwriter, jobfunctionrepr);
        String lastName = currentuserrepr.lastName;
        fieldnamewriter.writeName(jsonwriter, 179);
        jsonwriter.value(currentuserrepr.lastName);
        String mobilePhone = currentuserrepr.mobilePhone;
        fieldnamewriter.writeName(jsonwriter, 60);
        jsonwriter.value(currentuserrepr.mobilePhone);
        if(currentuserrepr != (Object)currentuserrepr.modules)
        {
            fieldnamewriter.writeName(jsonwriter, 141);
            List modules = currentuserrepr.modules;
            RuntimeTypeAdapters.listAdapter(gson, new ModuleListType(), modules).write(jsonwriter, modules);
        }
        String name = currentuserrepr.name;
        fieldnamewriter.writeName(jsonwriter, 303);
        jsonwriter.value(currentuserrepr.name);
        OrganizationRepr organizationrepr = currentuserrepr.organization;
        fieldnamewriter.writeName(jsonwriter, 83);
        // Same lookup as for the job function, keyed on OrganizationRepr.
        RuntimeTypeAdapters.adapterFor(gson, OrganizationRepr.class, organizationrepr).write(jsonwriter, organizationrepr);
        String organizationId = currentuserrepr.organizationId;
        fieldnamewriter.writeName(jsonwriter, 318);
        jsonwriter.value(currentuserrepr.organizationId);
        if(currentuserrepr != (Object)currentuserrepr.organizations)
        {
            fieldnamewriter.writeName(jsonwriter, 254);
            List organizations = currentuserrepr.organizations;
            RuntimeTypeAdapters.listAdapter(gson, new OrganizationListType(), organizations).write(jsonwriter, organizations);
        }
        if(currentuserrepr != (Object)currentuserrepr.permissionGroups)
        {
            fieldnamewriter.writeName(jsonwriter, 152);
            List permissionGroups = currentuserrepr.permissionGroups;
            RuntimeTypeAdapters.listAdapter(gson, new PermissionGroupListType(), permissionGroups).write(jsonwriter, permissionGroups);
        }
        String phone = currentuserrepr.phone;
        fieldnamewriter.writeName(jsonwriter, 306);
        jsonwriter.value(currentuserrepr.phone);
        String phoneType = currentuserrepr.phoneType;
        fieldnamewriter.writeName(jsonwriter, 312);
        jsonwriter.value(currentuserrepr.phoneType);
        if(currentuserrepr != (Object)currentuserrepr.rights)
        {
            fieldnamewriter.writeName(jsonwriter, 200);
            List rights = currentuserrepr.rights;
            RuntimeTypeAdapters.listAdapter(gson, new RightListType(), rights).write(jsonwriter, rights);
        }
        if(currentuserrepr != (Object)currentuserrepr.teamIds)
        {
            fieldnamewriter.writeName(jsonwriter, 226);
            List teamIds = currentuserrepr.teamIds;
            RuntimeTypeAdapters.listAdapter(gson, new TeamIdListType(), teamIds).write(jsonwriter, teamIds);
        }
        String type = currentuserrepr.type;
        fieldnamewriter.writeName(jsonwriter, 253);
        jsonwriter.value(currentuserrepr.type);
        // Because read dispatches on names, changing the order of the writes above changes only
        // the member order in the output, not what read can recover.
        jsonwriter.endObject();
    }

    /**
     * Builds a fresh CurrentUserRepr from one JSON object. Members may come in any order and
     * unrecognised ones are skipped. A field absent from the input keeps whatever the no-argument
     * constructor gave it, and a repeated member overwrites the value set by the earlier one.
     */
    @Override
    public final CurrentUserRepr read(JsonReader jsonreader) throws IOException
    {
        if(jsonreader.peek() == JsonToken.NULL)
        {
            // skipValue consumes the null token, so the caller's reader is left just past this
            // value.
            jsonreader.skipValue();
            return null;
        }
        CurrentUserRepr currentuserrepr = new CurrentUserRepr();
        Gson gson = this.gson;
        FieldNameReader fieldnamereader = reader;
        jsonreader.beginObject();
        do
        {
            if(!jsonreader.hasNext())
            {
                break;
            }
            // The name must be consumed before the peek below, so that the peek looks at this
            // member's value and not at its name.
            int i = fieldnamereader.readName(jsonreader);
            boolean flag;
            // flag is true for any non-null value. It is computed for every member, but only the
            // known cases consult it; the default case skips nulls and non-nulls alike.
            if(jsonreader.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch(i)
            {
            case 41:
                if(flag)
                {
                    // List fields are read with Gson's own adapter for the list type token rather
                    // than through RuntimeTypeAdapters as on the write side; the raw cast relies
                    // on that adapter producing a List.
                    currentuserrepr.rights = (List)gson.getAdapter(new RightListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.rights = null;
                    // A JSON null still has to be consumed with nextNull; otherwise the next
                    // readName would meet the null instead of a member name.
                    jsonreader.nextNull();
                }
                break;

            case 56:
                if(flag)
                {
                    currentuserrepr.jobFunction = (JobFunctionRepr)gson.getAdapter(TypeToken.get(JobFunctionRepr.class)).read(jsonreader);
                } else
                {
                    currentuserrepr.jobFunction = null;
                    jsonreader.nextNull();
                }
                break;

            case 78:
                if(flag)
                {
                    // A string field accepts a JSON string, a number (nextString returns its text,
                    // so 42 becomes "42") or a boolean, stored as "true" or "false"; an object or
                    // array makes nextString throw IllegalStateException.
                    currentuserrepr.email = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.email = null;
                    jsonreader.nextNull();
                }
                break;

            case 90:
                if(flag)
                {
                    currentuserrepr.modules = (List)gson.getAdapter(new ModuleListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.modules = null;
                    jsonreader.nextNull();
                }
                break;

            case 97:
                if(flag)
                {
                    currentuserrepr.phoneType = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.phoneType = null;
                    jsonreader.nextNull();
                }
                break;

            case 102:
                if(flag)
                {
                    currentuserrepr.name = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.name = null;
                    jsonreader.nextNull();
                }
                break;

            case 104:
                if(flag)
                {
                    currentuserrepr.favBuildingIds = (List)gson.getAdapter(new FavBuildingIdListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.favBuildingIds = null;
                    jsonreader.nextNull();
                }
                break;

            case 132:
                if(flag)
                {
                    // Gson's built-in Boolean adapter also accepts a string value and parses it,
                    // so "true" yields Boolean.TRUE.
                    currentuserrepr.isOnline = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonreader);
                } else
                {
                    currentuserrepr.isOnline = null;
                    jsonreader.nextNull();
                }
                break;

            case 148:
                if(flag)
                {
                    // The nested organization is read by whatever adapter Gson resolves for
                    // OrganizationRepr, which consumes the whole sub-object.
                    currentuserrepr.organization = (OrganizationRepr)gson.getAdapter(TypeToken.get(OrganizationRepr.class)).read(jsonreader);
                } else
                {
                    currentuserrepr.organization = null;
                    jsonreader.nextNull();
                }
                break;

            case 156:
                if(flag)
                {
                    currentuserrepr.phone = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.phone = null;
                    jsonreader.nextNull();
                }
                break;

            case 183:
                if(flag)
                {
                    currentuserrepr.imageUrl = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.imageUrl = null;
                    jsonreader.nextNull();
                }
                break;

            case 185:
                if(flag)
                {
                    currentuserrepr.teamIds = (List)gson.getAdapter(new TeamIdListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.teamIds = null;
                    jsonreader.nextNull();
                }
                break;

            case 186:
                if(flag)
                {
                    currentuserrepr.lastName = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.lastName = null;
                    jsonreader.nextNull();
                }
                break;

            case 202:
                if(flag)
                {
                    currentuserrepr.id = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.id = null;
                    jsonreader.nextNull();
                }
                break;

            case 217:
                if(flag)
                {
                    currentuserrepr.buildingIds = (List)gson.getAdapter(new BuildingIdListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.buildingIds = null;
                    jsonreader.nextNull();
                }
                break;

            case 235:
                if(flag)
                {
                    currentuserrepr.organizationId = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.organizationId = null;
                    jsonreader.nextNull();
                }
                break;

            case 250:
                if(flag)
                {
                    currentuserrepr.organizations = (List)gson.getAdapter(new OrganizationListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.organizations = null;
                    jsonreader.nextNull();
                }
                break;

            case 277:
                if(flag)
                {
                    currentuserrepr.firstName = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.firstName = null;
                    jsonreader.nextNull();
                }
                break;

            case 279:
                if(flag)
                {
                    currentuserrepr.defaultBuildingId = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.defaultBuildingId = null;
                    jsonreader.nextNull();
                }
                break;

            case 286:
                if(flag)
                {
                    currentuserrepr.accountRights = (List)gson.getAdapter(new AccountRightListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.accountRights = null;
                    jsonreader.nextNull();
                }
                break;

            case 289:
                if(flag)
                {
                    currentuserrepr.type = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.type = null;
                    jsonreader.nextNull();
                }
                break;

            case 301:
                if(flag)
                {
                    currentuserrepr.accounts = (List)gson.getAdapter(new AccountListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.accounts = null;
                    jsonreader.nextNull();
                }
                break;

            case 313:
                if(flag)
                {
                    currentuserrepr.identifier = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.identifier = null;
                    jsonreader.nextNull();
                }
                break;

            case 314:
                if(flag)
                {
                    currentuserrepr.permissionGroups = (List)gson.getAdapter(new PermissionGroupListType()).read(jsonreader);
                } else
                {
                    currentuserrepr.permissionGroups = null;
                    jsonreader.nextNull();
                }
                break;

            case 336:
                if(flag)
                {
                    currentuserrepr.mobilePhone = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                } else
                {
                    currentuserrepr.mobilePhone = null;
                    jsonreader.nextNull();
                }
                break;

            default:
                // An unrecognised code skips the entire value, including a nested object, an array
                // or a null, so the loop continues at the next member name.
                jsonreader.skipValue();
                break;
            }
        } while(true);
        // Reached only once hasNext reports no more members; endObject consumes the closing brace
        // and leaves the reader positioned after this object.
        jsonreader.endObject();
        return currentuserrepr;
    }
}
