package o;

/**
 * Adds no members of its own to QuestionDoneFragment.
 */
public interface ModuleEntityType extends QuestionDoneFragment {
}
