/*
 * Declares a self-typed registrar whose register attaches a listener for a given class and returns
 * the concrete registrar type for chaining. The listener may accept any supertype of U.
 */
package o;

public interface Registrar<T extends Registrar<T>>
{

    public abstract <U> T register(Class<U> type, TypeListener<? super U> listener);
}
