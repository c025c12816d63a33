/*
 * Abstract holder of three int settings and two long times, with a builder whose with-methods take
 * no arguments and return the builder for chaining. INSTANCE is built once when the class
 * initialises.
 */
package app;

abstract class RangeConfig {
   // default instance built from the builder's preset values
   static final RangeConfig INSTANCE = (new RangeConfigImpl.Builder()).withLimit().withEndTime().withCount().withStartTime().withSize().build();

	abstract int getCount();

	abstract int getSize();

	abstract int getLimit();

	abstract long getStartTime();

	abstract long getEndTime();

	abstract static class Builder {
		abstract Builder withSize();

		abstract Builder withCount();

		abstract Builder withLimit();

		abstract Builder withStartTime();

		abstract Builder withEndTime();

		abstract RangeConfig build();
	}
}
