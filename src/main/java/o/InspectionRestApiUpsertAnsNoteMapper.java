/*
 * Shared ActionHandler for a ChargeCodesRestApi paired with a ParamSpec, with four Schema
 * descriptors built when the class loads. The fourth slot holds options, not detectorOptions.
 */
package o;

final class InspectionRestApiUpsertAnsNoteMapper implements ActionHandler
{
	final static InspectionRestApiUpsertAnsNoteMapper INSTANCE;
	private static final Schema ERROR_CODE;
	private static final Schema IMAGE_INFO;
	private static final Schema IS_COLD_CALL;
	private static final Schema OPTIONS;
	
	@Override
	public final void apply(final Object o, final Object o2) {
		// The first argument must be a ChargeCodesRestApi and the second a ParamSpec, or the cast
		// throws.
		final ChargeCodesRestApi obj = (ChargeCodesRestApi)o;
		final ParamSpec obj2 = (ParamSpec)o2;
		throw null;
	}
	
	private InspectionRestApiUpsertAnsNoteMapper() {
		super();
	}
	
	static {
		// Indexes follow build order: errorCode 1, imageInfo 2, isColdCall 3, options 4. The
		// singleton is created after them.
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
		final Schema.Field field4 = Schema.field("options");
		final ParamBuilder paramBuilder4 = new ParamBuilder();
		paramBuilder4.setIndex(4);
		OPTIONS = field4.with(paramBuilder4.build()).build();
		INSTANCE = new InspectionRestApiUpsertAnsNoteMapper();
	}
}
