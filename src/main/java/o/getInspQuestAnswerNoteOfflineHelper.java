/*
 * Plain holder for a title, content text, and two numbers, count and total.
 */
package o;

public final class getInspQuestAnswerNoteOfflineHelper {
    String title;
    String content;
    Number count;
    Number total;
}
