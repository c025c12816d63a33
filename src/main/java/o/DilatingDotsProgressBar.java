/*
 * Runnable that stores a getNumberOfDots, a Bundle, two getDotRadius values and a long, and on run
 * hands all of them unchanged to getNumberOfDots.access$2300, so that call happens on whichever
 * thread runs it.
 */
package o;

import android.os.Bundle;

final class DilatingDotsProgressBar implements java.lang.Runnable {
    private final android.os.Bundle bundle;
    private final o.getNumberOfDots dots;
    private final long time;
    private final o.getDotRadius endRadius;
    private final o.getDotRadius startRadius;

    DilatingDotsProgressBar(o.getNumberOfDots d, android.os.Bundle l, o.getDotRadius dotRadius, o.getDotRadius dotRadius2, long l2) {
        bundle = l;
        startRadius = dotRadius;
        endRadius = dotRadius2;
        time = l2;
        dots = d;
    }

    @Override
    public final void run() {
        o.getNumberOfDots.access$2300(dots, bundle, startRadius, endRadius, time);
    }
}
