package o;

public final class ConfigMessage extends MessageBase {
	static final ConfigMessage DEFAULT_INSTANCE;
	int presenceBits;
	public int firstValue;
	public int secondValue;
	private byte memoizedInit;

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

	@Override
	public final Object dispatch(int methodId, Object argument, Object extra) {
		switch(methodId - 1) {
			case 0:
				return this.memoizedInit;
			case 2:
				Object[] objects = new Object[]{"", "", ""};
				return MessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new ConfigMessage();
			case 4:
				return new ConfigBuilder((byte) 0);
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
		MessageBase.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
	}
}
