package app;

public interface ExtendedContract extends BaseContract {
    // No methods defined in the interface
}
