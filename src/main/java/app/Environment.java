package app;

public interface Environment {
    void load(Environment other);

    void load(String value);

    boolean matches(HasCreatedAtCompanion hasCreatedAtCompanion, HasCompletedAt hasCompletedAt);

    void setTag(String tag);

    public interface Provider {
        Environment get();
    }
}
