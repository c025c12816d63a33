/*
 * Fluent builder that holds an id and a serializer. Each setter returns the same instance for
 * chaining. build passes the builder itself to a new StatusHistoryReprCompanion, and package-level
 * static accessors expose the stored fields.
 */
package o;

public final class getClosedannotations {
	/**
	 * Unboxing a null id throws NullPointerException. The mask clears only the sign bit, so -1 is
	 * stored as 2147483647 and 5 stays 5.
	 */
	public getClosedannotations withId(Integer id) {
		// keeps the id non-negative
		this.id = id.intValue() & 0x7fffffff;
		return this;
	}

	public StatusHistoryReprCompanion build() {
		return new StatusHistoryReprCompanion(this, null);
	}

	public getClosedannotations withSerializer(StatusHistoryReprserializer serializer) {
		this.serializer = serializer;
		return this;
	}

	private Integer id;
	private StatusHistoryReprserializer serializer;

	public getClosedannotations() {
	}

	static Integer getId(getClosedannotations builder) {
		return builder.id;
	}

	static StatusHistoryReprserializer getSerializer(getClosedannotations builder) {
		return builder.serializer;
	}
}
