/*
 * Contract whose two methods return TaskResult values: getResult yields a RecoveryFlowInfo,
 * requestRecovery takes an Activity.
 */
package common;

import android.app.Activity;

public interface RecoveryFlowClient {
    TaskResult<RecoveryFlowInfo> getResult();

    TaskResult<Void> requestRecovery(Activity activity, RecoveryFlowInfo info);
}
