/*
 * Defers a call into the add-work fragment: the constructor captures the fragment and three
 * strings, and run later hands them to the fragment's static dispatch method.
 */
package o;

public final class AddWorkRunnable implements Runnable {
    private com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment;
    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public AddWorkRunnable(com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment fragment, String firstValue, String secondValue, String thirdValue) {
        this.fragment = fragment;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    /**
     * The last dispatch argument is the current time in milliseconds cast to int, which keeps only
     * its low 32 bits.
     */
    @Override
    public final void run() {
        // Passes the fragment and captured values to the fragment's dispatcher with fixed selector arguments.
        com.branedex.prism1.phoenix.core.view.fragments.AddWorkFragment.dispatch(new Object[]{this.fragment, this.firstValue, this.secondValue, this.thirdValue}, -1368800197, 1368800221, (int)System.currentTimeMillis());
    }
}
