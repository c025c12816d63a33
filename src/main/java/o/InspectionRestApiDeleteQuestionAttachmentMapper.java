/*
 * Shared ActionHandler for a BuildingFloorRestApi paired with a ParamSpec, with three Schema
 * descriptors built when the class loads. Their indexes differ from the other mappers: isColdCall
 * is 2 and imageInfo is 3.
 */
package o;

final class InspectionRestApiDeleteQuestionAttachmentMapper implements ActionHandler
{
	final static InspectionRestApiDeleteQuestionAttachmentMapper INSTANCE;
	private static final Schema ERROR_CODE;
	private static final Schema IS_COLD_CALL;
	private static final Schema IMAGE_INFO;
	
	@Override
	public final void apply(final Object o, final Object o2) {
		// The first argument must be a BuildingFloorRestApi and the second a ParamSpec, or the
		// cast throws.
		final BuildingFloorRestApi obj = (BuildingFloorRestApi)o;
		final ParamSpec obj2 = (ParamSpec)o2;
		throw null;
	}
	
	private InspectionRestApiDeleteQuestionAttachmentMapper() {
		super();
	}
	
	static {
		// Indexes run 1 to 3 in the order the fields are built, and INSTANCE is created after
		// them.
		final Schema.Field field = Schema.field("errorCode");
		final ParamBuilder paramBuilder = new ParamBuilder();
		paramBuilder.setIndex(1);
		ERROR_CODE = field.with(paramBuilder.build()).build();
		final Schema.Field field2 = Schema.field("isColdCall");
		final ParamBuilder paramBuilder2 = new ParamBuilder();
		paramBuilder2.setIndex(2);
		IS_COLD_CALL = field2.with(paramBuilder2.build()).build();
		final Schema.Field field3 = Schema.field("imageInfo");
		final ParamBuilder paramBuilder3 = new ParamBuilder();
		paramBuilder3.setIndex(3);
		IMAGE_INFO = field3.with(paramBuilder3.build()).build();
		INSTANCE = new InspectionRestApiDeleteQuestionAttachmentMapper();
	}
}
