/*
 * Holds one shared ActionHandler for a BuildingCoreApi paired with a ParamSpec, plus four Schema
 * descriptors built once when the class loads. Each descriptor ties a field name to a parameter
 * index, numbered 1 to 4 in declaration order.
 */
package o;

final class BuildingCoreApiMapper implements ActionHandler
{
	final static BuildingCoreApiMapper INSTANCE;
	private static final Schema ERROR_CODE;
	private static final Schema IMAGE_INFO;
	private static final Schema IS_COLD_CALL;
	private static final Schema DETECTOR_OPTIONS;
	
	@Override
	public final void apply(final Object o, final Object o2) {
		// Both arguments are cast straight away, so any other argument types end in a
		// ClassCastException.
		final BuildingCoreApi obj = (BuildingCoreApi)o;
		final ParamSpec obj2 = (ParamSpec)o2;
		throw null;
	}
	
	/**
	 * Private, so INSTANCE is the only object of this class.
	 */
	private BuildingCoreApiMapper() {
		super();
	}
	
	static {
		// Every descriptor is built the same way: name the field, set an index on a fresh
		// ParamBuilder, attach the built params, then build. INSTANCE is assigned last, after all
		// four descriptors.
		final Schema.Field field = Schema.field("errorCode");
		final ParamBuilder paramBuilder = new ParamBuilder();
		paramBuilder.setIndex(1);
		ERROR_CODE = field.with(paramBuilder.build()).build();
		final Schema.Field field2 = Schema.field("imageInfo");
		final ParamBuilder paramBuilder2 = new ParamBuilder();
		paramBuilder2.setIndex(2);
		IMAGE_INFO = field2.with(paramBuilder2.build()).build();
		final Schema.Field field3 = Schema.field("isColdCall");
		final ParamBuilder paramBuilder3 = new ParamBuilder();
		paramBuilder3.setIndex(3);
		IS_COLD_CALL = field3.with(paramBuilder3.build()).build();
		final Schema.Field field4 = Schema.field("detectorOptions");
		final ParamBuilder paramBuilder4 = new ParamBuilder();
		paramBuilder4.setIndex(4);
		DETECTOR_OPTIONS = field4.with(paramBuilder4.build()).build();
		INSTANCE = new BuildingCoreApiMapper();
	}
}
