/*
 * Exposes a single count of answered questions as a long.
 */
package app;

public interface AnsweredQuestionCounter {
    long getAnsweredQuestionCount();
}
