/*
 * Protobuf-lite message holding two int values, each with its own presence bit, plus the runtime
 * hooks for creation and initialization tracking. A default instance is created and registered in
 * the static block, and newBuilder derives builders from it.
 */
package o;

public final class ConfigMessage extends com.google.protobuf.GeneratedMessageLite {
	static final ConfigMessage DEFAULT_INSTANCE;
	int presenceBits;
	public int firstValue;
	public int secondValue;
	private byte memoizedInit;

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

	@Override
	public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
		// Dispatches on the ordinal of the runtime's request; ordinal 0 reads the memoized
		// initialization byte, which the default case sets to 1 for a non-null argument and to 0
		// otherwise.
		switch(method.ordinal()) {
			case 0:
				return this.memoizedInit;
			case 2:
				Object[] objects = new Object[]{"", "", ""};
				return newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ConfigMessage();
			case 4:
				return new ConfigMessageBuilder((byte) 0);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				byte initialization = argument != null ? (byte)1 : 0;
				this.memoizedInit = initialization;
				return null;
		}
	}

	private ConfigMessage() {
		this.memoizedInit = 2;
	}

	static void setSecondValue(ConfigMessage message, int value) {
		// Bit 2 marks the second value as set; after both setters run, presenceBits is 3.
		message.presenceBits |= 2;
		message.secondValue = value;
	}

	static void setFirstValue(ConfigMessage message, int value) {
		message.presenceBits |= 1;
		message.firstValue = value;
	}

	static {
		ConfigMessage configMessage = new ConfigMessage();
		DEFAULT_INSTANCE = configMessage;
		com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
	}
}
