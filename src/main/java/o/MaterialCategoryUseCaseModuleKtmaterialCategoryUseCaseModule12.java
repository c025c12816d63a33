/*
 * Callback contract that receives a single String value.
 */
package o;

public interface MaterialCategoryUseCaseModuleKtmaterialCategoryUseCaseModule12 {
    void accept(String value);
}
