/*
 * Stores a Config given at construction; class loading creates a TaggedLogger and three
 * one-element arrays, none of which is kept.
 */
package app;

public class ConfigHolder {
    private final Config config;

    static {
        new TaggedLogger("ModelFileHelper", "");
        (new Object[1])[0] = "translate";
        (new Object[1])[0] = "custom";
        (new Object[1])[0] = "base";
    }

    public ConfigHolder(Config config) {
		super();
		this.config = config;
	}
}
