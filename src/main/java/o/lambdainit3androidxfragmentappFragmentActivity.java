/*
 * Single-method contract that maps one float input to one float result.
 */
package o;

public interface lambdainit3androidxfragmentappFragmentActivity
{
    float read(final float input);
}
