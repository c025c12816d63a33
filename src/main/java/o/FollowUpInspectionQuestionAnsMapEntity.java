/*
 * Empty final subclass adding nothing to FloorPlanEntityCompanionio_realm_kotlin_fields6.
 */
package o;

public final class FollowUpInspectionQuestionAnsMapEntity extends FloorPlanEntityCompanionio_realm_kotlin_fields6
{
}
