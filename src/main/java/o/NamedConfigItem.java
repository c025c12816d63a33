/*
 * Named, identified item that also exposes a boxed Integer number.
 */
package o;

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId;

public interface NamedConfigItem extends HasNameAndId {
    Integer getNumber();
}
