/*
 * Turns an object into bytes by running an InspectionJsonWriter over an in-memory stream. The
 * writer uses the two maps and the handler given to the constructor.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class InspectionSectionReprCompanion
{
	private final Map classMap;
	private final Map typeMap;
	private final ActionHandler handler;
	
	public final byte[] encode(final Object o) {
		final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			// keeps the IOException catch below valid
			if (false) {
				throw (IOException)null;
			}
			new InspectionJsonWriter(byteArrayOutputStream, this.classMap, this.typeMap, this.handler).write(o);
		}
		catch (final IOException ex) {}
		return byteArrayOutputStream.toByteArray();
	}
	
	InspectionSectionReprCompanion(final Map classMap, final Map typeMap, final ActionHandler handler) {
		super();
		this.classMap = classMap;
		this.typeMap = typeMap;
		this.handler = handler;
	}
}
