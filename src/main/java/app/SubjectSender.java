/*
 * Contract that pairs a key-to-id lookup returning a boxed Long with sending a reactive Subject.
 */
package app;


import io.reactivex.subjects.Subject;
public interface SubjectSender {
    Long findId(String key);

    void send(Subject subject);
}
