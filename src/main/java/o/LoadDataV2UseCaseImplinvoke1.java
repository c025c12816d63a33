package o;

/** Supertype of getPmTaskSteps: the members they override. */
public interface LoadDataV2UseCaseImplinvoke1 {
    void run();
}
