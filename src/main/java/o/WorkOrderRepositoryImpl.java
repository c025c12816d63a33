package o;

/**
 * Declares running a Work callback, with run typed to return that work's result type T.
 */
public interface WorkOrderRepositoryImpl {

    <T> T run(Work<T> work);

    interface Work<T> {

        T perform();

    }
}
