/*
 * A click listener that forwards the use case, group and callback it captured at construction to
 * UserUseCaseModuleKt.handleGroupClick.
 */
package o;

import android.view.View;

public final class UserWriteListener
implements View.OnClickListener {
    private UserUseCaseModuleKt userUseCase;
    private GroupByCompanion group;
    private UserUseCaseModuleKt.Callback callback;

    @Override
    public final void onClick(View view) {
        // It takes the same inputs as UserGroupWriteListener but goes to handleGroupClick rather
        // than handleGroupAction, and the view is ignored.
        UserUseCaseModuleKt.handleGroupClick(this.userUseCase, this.group, this.callback);
    }

    public UserWriteListener(UserUseCaseModuleKt userUseCaseModuleKt, GroupByCompanion groupByCompanion, UserUseCaseModuleKt.Callback callback) {
        this.userUseCase = userUseCaseModuleKt;
        this.group = groupByCompanion;
        this.callback = callback;
    }
}
