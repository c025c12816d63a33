/*
 * Pair of callbacks for attaching to and detaching from an Android Context; attach also receives
 * an owner.
 */
package o;

public interface ContextCallback {

    void onAttach(HasAssignableUsersCompanion owner,
                       android.content.Context context);

    void onDetach(android.content.Context context);

}
