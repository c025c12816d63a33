package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class ReportedUsersRestApiImpl implements ObjectEncoder {

    static final ReportedUsersRestApiImpl INSTANCE = new ReportedUsersRestApiImpl();

    private static final FieldDescriptor inferenceCommonLogEventSpec;

    private static final FieldDescriptor identifyLanguageResultSpec;

    private static final FieldDescriptor identifyPossibleLanguagesResultSpec;

    private static final FieldDescriptor optionsSpec;

    private ReportedUsersRestApiImpl() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        loadBuildingGroupsdefault event = (loadBuildingGroupsdefault) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf assetrestapiimpl = new AtProtobuf();
        assetrestapiimpl.tag(1);
        inferenceCommonLogEventSpec = inferenceCommonLogEventBuilder.withProperty(assetrestapiimpl.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf assetrestapiimpl2 = new AtProtobuf();
        assetrestapiimpl2.tag(2);
        optionsSpec = optionsBuilder.withProperty(assetrestapiimpl2.build()).build();
        FieldDescriptor.Builder identifyLanguageResultBuilder = FieldDescriptor.builder("identifyLanguageResult");
        AtProtobuf assetrestapiimpl3 = new AtProtobuf();
        assetrestapiimpl3.tag(3);
        identifyLanguageResultSpec = identifyLanguageResultBuilder.withProperty(assetrestapiimpl3.build()).build();
        FieldDescriptor.Builder identifyPossibleLanguagesResultBuilder = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        AtProtobuf assetrestapiimpl4 = new AtProtobuf();
        assetrestapiimpl4.tag(4);
        identifyPossibleLanguagesResultSpec = identifyPossibleLanguagesResultBuilder.withProperty(assetrestapiimpl4.build()).build();
    }
}
