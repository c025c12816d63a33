/*
 * A DoubleTarget that also lets ChangeListener callbacks be registered and later removed.
 */
package o;

public interface ObservableDoubleTarget extends DoubleTarget {

    void addChangeListener(ChangeListener listener);

    void removeChangeListener(ChangeListener listener);
}
