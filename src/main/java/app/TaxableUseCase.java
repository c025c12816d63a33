/*
 * Narrows UseCase to a distinct type without adding any members.
 */
package app;


import com.branedex.kmm.core.domain.usecase.UseCase;
public interface TaxableUseCase extends UseCase {
}
