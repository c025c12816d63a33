/*
 * Extends lambdagetSortedIds0 with one reportError accessor and three boolean queries that
 * implementers must supply.
 */
package o;

public interface createScriptObject extends lambdagetSortedIds0 {
    reportError BackEventCompat();

    boolean PlaybackStateCompatCustomAction();

    boolean _init_lambda2();

    boolean r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0();
}
