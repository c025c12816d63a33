/*
 * Declares a callback that receives a markup mode and two strings.
 */
package o;


import com.branedex.kmm.core.global.MarkupMode;
public interface LinkedEntities {
    void apply(MarkupMode markupMode, String first, String second);
}
