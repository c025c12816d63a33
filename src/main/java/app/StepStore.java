/*
 * Contract for the current completed step: read it, update it by id with a result and message, or
 * reset it.
 */
package app;

public interface StepStore
{
    CompletedStep current();
    
    void update(final long id, final StepUploadTask.Result result, final String message);
    
    void reset();
}
