/*
 * Holds one final LogContentUseCase reference set at construction.
 */
package o;

public final class DueDateTypeHolder {

  public final LogContentUseCase logContentUseCase;

  public DueDateTypeHolder(LogContentUseCase logContentUseCase) {
    this.logContentUseCase = logContentUseCase;
  }
}
