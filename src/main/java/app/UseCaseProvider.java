/*
 * Returns the shared UseCase instance obtained from UseCaseFactory.
 */
package app;

public final class UseCaseProvider
{
    
    public static UseCase getUseCase()
    {
        return UseCaseFactory.getInstance();
    }
}
