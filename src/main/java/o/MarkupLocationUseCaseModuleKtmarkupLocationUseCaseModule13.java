/*
 * Declares an interface whose only method, process, takes one task and returns nothing.
 */
package o;

public interface MarkupLocationUseCaseModuleKtmarkupLocationUseCaseModule13 {

  public void process(com.branedex.kmm.core.interfaces.data.PMTask task);
}
