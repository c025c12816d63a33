/*
 * Firebase proto encoder singleton for loadBuildingGroupsdefault events. The static initializer
 * builds four FieldDescriptors once at class load, each from a field name and an AtProtobuf tag.
 * The tags are inferenceCommonLogEvent 1, options 2, identifyLanguageResult 3 and
 * identifyPossibleLanguagesResult 4. Protobuf field numbers come from these tags, so renumbering
 * one changes the wire format that readers expect.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.AtProtobuf;

final class ReportedUsersRestApiImpl implements ObjectEncoder {

    /**
     * Shared single instance; the private constructor keeps other code from creating more.
     */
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
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventSpec = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        // options is built second, with tag 2, although it is declared last; what it must keep is
        // its tag, not its place in this block.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        optionsSpec = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder identifyLanguageResultBuilder = FieldDescriptor.builder("identifyLanguageResult");
        AtProtobuf identifyLanguageResultTag = new AtProtobuf();
        identifyLanguageResultTag.tag(3);
        identifyLanguageResultSpec = identifyLanguageResultBuilder.withProperty(identifyLanguageResultTag.build()).build();
        // Tag 4 is the highest number in use, so a new field needs a tag that none of these four
        // descriptors already holds.
        FieldDescriptor.Builder identifyPossibleLanguagesResultBuilder = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        AtProtobuf identifyPossibleLanguagesResultTag = new AtProtobuf();
        identifyPossibleLanguagesResultTag.tag(4);
        identifyPossibleLanguagesResultSpec = identifyPossibleLanguagesResultBuilder.withProperty(identifyPossibleLanguagesResultTag.build()).build();
    }
}
