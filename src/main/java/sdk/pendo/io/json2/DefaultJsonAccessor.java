/*
 * Parses JSON text through JsonParser into the Map and List trees the base class works on, and
 * writes such trees back to text. The parser flags and MappingProvider are fixed at construction
 * and shared by every call.
 */
package sdk.pendo.io.json2;

import java.util.List;
import java.util.Map;

import sdk.pendo.io.json.JsonFacade;
import sdk.pendo.io.json.JsonListWriter;
import sdk.pendo.io.json.JsonMapWriter;
import sdk.pendo.io.json.JsonWriter;
import sdk.pendo.io.jsonparser.JsonParseException;
import sdk.pendo.io.jsonparser.JsonParser;
import sdk.pendo.io.jsonmapper.MappingProvider;
import sdk.pendo.io.jsonerrors.JsonProviderException;

public class DefaultJsonAccessor extends AbstractJsonAccessor {

	private final int flags;
	private final MappingProvider<?> mappingProvider;

	/**
	 * Uses flags -1 together with the mapper from JsonFacade.defaults.
	 */
	public DefaultJsonAccessor() {
		this(-1, JsonFacade.defaults.mapper);
	}

	public DefaultJsonAccessor(int flags, MappingProvider<?> mappingProvider) {
		this.flags = flags;
		this.mappingProvider = mappingProvider;
	}

	@Override
	public Object defaultValue() {
		return mappingProvider.defaultValue();
	}

	@Override
	public Object nullValue() {
		return mappingProvider.nullValue();
	}

	/**
	 * Each call builds a new JsonParser, and a JsonParseException is rethrown wrapped in the
	 * unchecked JsonProviderException.
	 */
	@Override
	public Object parse(String jsonString) {
		try {
			return createParser().parse(jsonString, mappingProvider);
		} catch (JsonParseException e) {
			throw new JsonProviderException(e);
		}
	}

	private JsonParser createParser() {
		return new JsonParser(flags);
	}

	/**
	 * Only Map and List roots serialize, both with JsonWriter.DEFAULT; any other root raises
	 * UnsupportedOperationException naming its class, and a null root fails on getClass with
	 * NullPointerException.
	 */
	@Override
	public String toJson(Object json) {
		String string;
		if (json instanceof Map) {
			string = JsonMapWriter.toJsonString((Map<?,?>) json, JsonWriter.DEFAULT);
		} else if (json instanceof List) {
			string = JsonListWriter.toJsonString((List<?>) json, JsonWriter.DEFAULT);
		} else {
			throw new UnsupportedOperationException( json.getClass().getName() + " can not be converted to JSON");
		}
		return string;
	}
}
