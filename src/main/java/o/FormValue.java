/*
 * Extends MutableLiveData with constructors with or without a start value; both setters only
 * delegate upward.
 */
package o;

import androidx.lifecycle.MutableLiveData;

public class FormValue<T> extends MutableLiveData<T> {
    public FormValue(T value) {
        super(value);
    }

    public FormValue() {
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
