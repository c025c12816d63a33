/*
 * Turns a mode, an id and style elements with their sizes into a pair of style spec maps, and
 * creates position providers; its Creator builds a resolver from a context, a source object and a
 * set of ids and may throw CreationException.
 */
package o;

import android.content.Context;
import android.util.Pair;
import android.util.Size;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface StyleResolver
{
    Pair<Map<StyleKey<?>, StyleSpec>, Map<StyleElement, StyleSpec>> buildStyleMaps(int mode, String id, List<StyleElement> elements, Map<StyleKey<?>, List<Size>> sizes);
    
    PositionProvider createPositionProvider(int mode, String id, int type, Size size);
    
    interface Creator
    {
        StyleResolver create(Context context, Object source, Set<String> ids) throws CreationException;
    }
}
