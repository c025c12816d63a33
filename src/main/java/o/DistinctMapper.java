/*
 * On each change of source, hands a Runnable to executor.write that applies mapper under a lock
 * shared by that result's tasks. The mapped value is passed to result.IconCompatParcelizer only
 * when it differs from the last value passed, and a null result is never passed while lastValue is
 * already null.
 */
package o;

public final class DistinctMapper
{

    public static <In, Out> LiveData<Out> mapDistinct(LiveData<In> source, final Function<In, Out> mapper, final TaskExecutor executor)
    {
        final Object lock = new Object();
        final MediatorLiveData<Out> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<In>() {

            Out lastValue = null;

            @Override
            public final void onChanged(final In value)
            {
                executor.write(new Runnable() {

                    @Override
                    public final void run()
                    {
                        synchronized (lock)
                        {
                            Out obj1 = mapper.apply(value);
                            // For example, mapped values A, A, null, B pass A, null, B. The second
                            // A equals lastValue and is dropped, and null differs from A, so it is
                            // passed and resets lastValue.
                            if (lastValue == null && obj1 != null)
                            {
                                lastValue = obj1;
                                result.IconCompatParcelizer(obj1);
                            } else
                            if (lastValue != null && !lastValue.equals(obj1))
                            {
                                lastValue = obj1;
                                result.IconCompatParcelizer(obj1);
                            }
                        }
                    }
                });
            }
        });
        return result;
    }
}
