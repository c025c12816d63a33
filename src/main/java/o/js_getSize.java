/*
 * Final subclass of js_delete that adds nothing beyond what it inherits.
 */
package o;

public final class js_getSize extends js_delete
{
}
