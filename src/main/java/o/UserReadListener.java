/*
 * A click listener that passes its stored UserUseCaseModuleKt to the static handleClick and
 * ignores which view was clicked.
 */
package o;

import android.view.View;

public final class UserReadListener
implements View.OnClickListener {
    private UserUseCaseModuleKt userUseCase;

    @Override
    public final void onClick(View view) {
        UserUseCaseModuleKt.handleClick(this.userUseCase);
    }

    public UserReadListener(UserUseCaseModuleKt userUseCaseModuleKt) {
        this.userUseCase = userUseCaseModuleKt;
    }
}
