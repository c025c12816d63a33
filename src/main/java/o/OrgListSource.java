/*
 * Getter-only contract for an entry's id, name, code, label, type, parent, external id, display
 * name and aux id holder.
 */
package o;


import com.branedex.kmm.core.interfaces.data.common.HasAuxId;
public interface OrgListSource {
    String getId();

    String getName();

    String getCode();

    HasAuxId getAuxIdHolder();

    String getLabel();

    String getType();

    String getParentId();

    String getExternalId();

    String getDisplayName();
}
