package o;

// The value map of patchIndividualStepUseCase.Tag.Kind: a number to its constant.
final class sendMessageUseCase implements com.google.protobuf.Internal.EnumLiteMap<patchIndividualStepUseCase.Tag.Kind> {
    @Override
    public final patchIndividualStepUseCase.Tag.Kind findValueByNumber(int number) {
        return patchIndividualStepUseCase.Tag.Kind.forNumber(number);
    }
}
