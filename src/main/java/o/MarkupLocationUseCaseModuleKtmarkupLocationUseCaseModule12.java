/*
 * Declares a generic interface whose only method, apply, takes an int and a boolean.
 */
package o;

public interface MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule12<TaskType> {

  public void apply(int value, boolean flag);
}
