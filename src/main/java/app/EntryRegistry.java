/*
 * Maps an owner object plus an int to a RegistryEntry, matching owners by reference rather than
 * equals. The shared EMPTY instance is backed by an immutable empty map, so lookups on it return
 * null.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EntryRegistry {

	private final Map entries;
	static final EntryRegistry EMPTY;
	public static final int DEFAULT_KEY = 0;

	public final RegistryEntry find(EntryOwner owner, int i) {
		// A new key is built for each lookup, so a stored entry is found only with the same owner
		// instance and index.
		return ((RegistryEntry) entries.get(new IdentityIntKey(owner, i)));
	}

	EntryRegistry() {
		entries = new HashMap();
	}

	EntryRegistry(boolean notImportant) {
		entries = Collections.emptyMap();
	}

	public static EntryRegistry empty() {
		return EMPTY;
	}

	static {
		EMPTY = new EntryRegistry(true);
	}
}
