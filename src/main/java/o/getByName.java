/*
 * Copies the fields of a ServiceHistory into plain public string fields. A null ServiceHistory
 * leaves every field null. Otherwise each value is read once from its getter, and the assignee
 * name and the primary type become null when the assignee or the type is absent. The constructor
 * never sets the extra field.
 */
package o;

import com.branedex.kmm.core.interfaces.data.ServiceHistory;
import com.branedex.kmm.core.interfaces.data.SimplePerson;
import com.branedex.kmm.core.interfaces.data.Type;

public final class getByName
implements WorkOrderUpdateUseCaseImplinvoke1 {
    public String identifier;
    public String serviceType;
    public String description;
    public String extra;
    public String dueDate;
    public String status;
    public String id;
    public String assigneeName;
    public String typePrimary;
    public String assigneeId;

    public getByName(ServiceHistory serviceHistory) {
        if (serviceHistory == null) return;
        {
            this.id = serviceHistory.getId();
            this.serviceType = serviceHistory.getServiceType();
            this.description = serviceHistory.getDescription();
            this.dueDate = serviceHistory.getDueDate();
            this.status = serviceHistory.getStatus();
            this.identifier = serviceHistory.getIdentifier();
            SimplePerson simplePerson = serviceHistory.getAssignee();
            // Only the name is taken from the assignee; the assignee id comes from getAssigneId
            // further down.
            String string = simplePerson != null ? simplePerson.getName() : null;
            this.assigneeName = string;
            Type type = serviceHistory.getType();
            string = type != null ? type.getPrimary() : null;
            this.typePrimary = string;
            this.assigneeId = serviceHistory.getAssigneId();
            return;
        }
    }
}
