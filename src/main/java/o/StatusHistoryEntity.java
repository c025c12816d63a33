/*
 * Plain holder for two package-visible strings, summary and title.
 */
package o;

public class StatusHistoryEntity {
    String summary;
    String title;
}
