/*
 * Member-less interface that combines ResolvedOverload and addBeforeCurrent into one type.
 */
package o;

public interface js_split extends ResolvedOverload, addBeforeCurrent
{
}
