package o;

// The verifier of patchIndividualStepUseCase.Tag.Kind: a number is in range when patchIndividualStepUseCase.Tag.Kind has a constant for it.
final class searchEquipmentUseCase implements com.google.protobuf.Internal.EnumVerifier {
    static final com.google.protobuf.Internal.EnumVerifier RemoteActionCompatParcelizer = new searchEquipmentUseCase();

    private searchEquipmentUseCase() {
    }

    @Override
    public final boolean isInRange(int number) {
        return patchIndividualStepUseCase.Tag.Kind.forNumber(number) != null;
    }
}
