package app;

public interface SubjectSender {
    Long findId(String key);

    void send(Subject subject);
}
