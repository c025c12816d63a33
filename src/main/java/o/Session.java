/*
 * Extends CommentService with session state: child nodes, timeout and deadline, a byte payload and
 * an active flag, plus access to a value source, phone validator, users, attachment items and an
 * executor.
 */
package o;

import java.util.List;
import java.util.concurrent.ExecutorService;

public interface Session extends CommentService {
    List<Node> getChildren();

    void setTimeout(long timeout);

    void setPayload(byte[] payload);

    Long getTimeoutValue();

    long getDeadline();

    ValueSource getValueSource();

    PhoneValidator getPhoneValidator();

    UserContext getUsers();

    AttachmentItems getAttachmentItems();

    ExecutorService getExecutor();

    boolean isActive();
}
