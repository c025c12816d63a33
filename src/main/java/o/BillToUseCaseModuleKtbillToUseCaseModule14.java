/*
 * Interface declaring a single no-argument write callback that returns nothing.
 */
package o;

public interface BillToUseCaseModuleKtbillToUseCaseModule14 {

  void write();

}
