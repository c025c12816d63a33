/*
 * Each default apply method forwards this step and its three arguments to a different static
 * helper on WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1 and returns that helper's
 * int. Implementers supply only transform.
 */
package o;

public interface SerdyFormStep extends getEntityId.write {
    /**
     * Delegates to the helper's write method.
     */
    default int applyFirst(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1 instance = WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.INSTANCE;
        return WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.write(this, serdyFormDaoImpl, serdyFormDao, i);
    }

    /**
     * Delegates to the helper's read method.
     */
    default int applyFourth(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1 instance = WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.INSTANCE;
        return WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.read(this, serdyFormDaoImpl, serdyFormDao, i);
    }

    /**
     * Delegates to the helper's RemoteActionCompatParcelizer method.
     */
    default int applySecond(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1 instance = WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.INSTANCE;
        return WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.RemoteActionCompatParcelizer(this, serdyFormDaoImpl, serdyFormDao, i);
    }

    /**
     * Delegates to the helper's IconCompatParcelizer method.
     */
    default int applyThird(SerdyFormDaoImpl serdyFormDaoImpl, SerdyFormDao serdyFormDao, int i) {
        WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1 instance = WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.INSTANCE;
        return WorkflowDaoImplupdateWorkFlowStatusinlineddeleteBasedOnId1.IconCompatParcelizer(this, serdyFormDaoImpl, serdyFormDao, i);
    }

    /**
     * The only abstract method. It has the same parameter list as LayoutModifierImpl's call: a
     * long with two objects, returning a UserDaoImplremoveCurrentUser1.
     */
    UserDaoImplremoveCurrentUser1 transform(getWorkflowById getworkflowbyid, UserDaoImpl userDaoImpl, long j);
}
