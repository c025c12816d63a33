/*
 * Sort factory that ignores its options and wraps the source in a SourceSortOrderResult.
 */
package app;

public final class ServiceHistorySortOrder implements SortOrderFactory {
  @Override
  public final SortOrderResult write(SortOrderSource source, SortOrderOptions options) {
    SourceSortOrderResult result = new SourceSortOrderResult(source);
    return result;
  }
}
