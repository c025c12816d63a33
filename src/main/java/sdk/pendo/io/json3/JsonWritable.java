/*
 * Lets an object stream its JSON form straight into a Writer.
 */
package sdk.pendo.io.json3;

import java.io.Writer;

public interface JsonWritable {
	void writeJson(Writer out);
}
