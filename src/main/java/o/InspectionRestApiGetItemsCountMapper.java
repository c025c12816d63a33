/*
 * Shared ActionHandler for a BuildingGroupRestApi paired with a ParamSpec, with five Schema
 * descriptors built when the class loads. Each descriptor ties a field name to an index from 1 to
 * 5; hasResult appears only here.
 */
package o;

final class InspectionRestApiGetItemsCountMapper implements ActionHandler
{
	final static InspectionRestApiGetItemsCountMapper INSTANCE;
	private static final Schema ERROR_CODE;
	private static final Schema HAS_RESULT;
	private static final Schema IS_COLD_CALL;
	private static final Schema IMAGE_INFO;
	private static final Schema DETECTOR_OPTIONS;
	
	@Override
	public final void apply(final Object o, final Object o2) {
		// The arguments are cast with no check, so a different argument type throws
		// ClassCastException.
		final BuildingGroupRestApi obj = (BuildingGroupRestApi)o;
		final ParamSpec obj2 = (ParamSpec)o2;
		throw null;
	}
	
	/**
	 * Private, so the static INSTANCE is the only object of this class.
	 */
	private InspectionRestApiGetItemsCountMapper() {
		super();
	}
	
	static {
		// Each step builds a fresh ParamBuilder with the next index, so errorCode gets 1 and
		// detectorOptions gets 5. INSTANCE is assigned only after all five are ready.
		final Schema.Field field = Schema.field("errorCode");
		final ParamBuilder paramBuilder = new ParamBuilder();
		paramBuilder.setIndex(1);
		ERROR_CODE = field.with(paramBuilder.build()).build();
		final Schema.Field field2 = Schema.field("hasResult");
		final ParamBuilder paramBuilder2 = new ParamBuilder();
		paramBuilder2.setIndex(2);
		HAS_RESULT = field2.with(paramBuilder2.build()).build();
		final Schema.Field field3 = Schema.field("isColdCall");
		final ParamBuilder paramBuilder3 = new ParamBuilder();
		paramBuilder3.setIndex(3);
		IS_COLD_CALL = field3.with(paramBuilder3.build()).build();
		final Schema.Field field4 = Schema.field("imageInfo");
		final ParamBuilder paramBuilder4 = new ParamBuilder();
		paramBuilder4.setIndex(4);
		IMAGE_INFO = field4.with(paramBuilder4.build()).build();
		final Schema.Field field5 = Schema.field("detectorOptions");
		final ParamBuilder paramBuilder5 = new ParamBuilder();
		paramBuilder5.setIndex(5);
		DETECTOR_OPTIONS = field5.with(paramBuilder5.build()).build();
		INSTANCE = new InspectionRestApiGetItemsCountMapper();
	}
}
