/*
 * Single-method callback that receives an element name and its SaveFilterObj value.
 */
package app;

import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj;

public interface SaveFilterReader {
    
    void read(String elementName, SaveFilterObj value);
    
}
