package o;

/** Supertype of FollowUpInspectionQuestionAnsMapEntity: the members they override. */
public abstract class FloorPlanEntityCompanionio_realm_kotlin_fields6 {
}
