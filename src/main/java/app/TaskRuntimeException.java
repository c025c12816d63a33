package app;

public class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(String str) {
        super(str);
    }
}
