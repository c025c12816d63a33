/*
 * Builds activity-result contracts that turn an input into a launch Intent and turn the returned
 * code and Intent into a typed value. Both permission contracts launch the same request Intent and
 * read grants from the same extra. Their getSynchronousResult lets a caller skip launching when
 * every permission is already granted. PassThroughIntent launches the given Intent unchanged.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

public class PermissionContracts {

    public class RequestPermission : ResultContract<String, Boolean>() {
        public override fun createIntent(context: Context, input: String): Intent {
            return RequestMultiplePermissions.createRequestIntent(arrayOf(input))
        }

        public override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // A missing Intent or any code other than RESULT_OK counts as denied.
            if (intent == null || resultCode != Activity.RESULT_OK) return false

            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            // True if any grant entry equals PERMISSION_GRANTED. A missing array gives false.
            return grantResults?.any { result -> result == PackageManager.PERMISSION_GRANTED } == true
        }

        public override fun getSynchronousResult(
            context: Context,
            input: String
        ): ResultContract.SyncResult<Boolean>? {
            // Only an existing grant is answered at once. Null means the request must be launched,
            // so a denial is never reported here.
            if (PermissionChecks.checkSelfPermission(
                    context,
                    input
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return ResultContract.SyncResult(true)
            }
            return null
        }
    }

    /**
     * A [ResultContract] that handles requesting multiple permissions.
     *
     * This will return a `Map&lt;String, Boolean&gt;` that associates each permission with
     * whether it was granted ([PackageManager.PERMISSION_GRANTED]).
     */
    public class RequestMultiplePermissions : ResultContract<Array<String>, Map<String, Boolean>>() {

        @Suppress("UNCHECKED_CAST")
        override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK) {
                return mapOf()
            }

            if (intent == null) return mapOf()

            val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
            val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")

            // Names and results are paired by position. The zip stops at the shorter array, so
            // names [A, B] with results [0, -1] give {A=true, B=false}, and any extra entries are
            // dropped.
            return if (permissions == null || grantResults == null) mapOf()
            else permissions.filterNotNull().zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
        }

        override fun createIntent(context: Context, input: Array<String>): Intent {
            return createRequestIntent(input)
        }

        override fun getSynchronousResult(
            context: Context,
            input: Array<String>
        ): ResultContract.SyncResult<Map<String, Boolean>>? {
            // An empty request is answered at once with an empty map, without launching.
            if (input.isEmpty()) {
                return ResultContract.SyncResult(emptyMap())
            }

            // A single permission that is not yet granted sends the whole request to launch.
            for (p in input) {
                if (PermissionChecks.checkSelfPermission(
                        context,
                        p
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }
            }

            // Every input is granted by this point, and duplicate names collapse into one key.
            val inputMap = input.associateWith { true }
            return ResultContract.SyncResult(inputMap)
        }

        companion object {
            /**
             * The requested names travel in the PERMISSIONS extra.
             */
            internal fun createRequestIntent(input: Array<String>): Intent {
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
            }
        }
    }

    public class PassThroughIntent : ResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        /**
         * The result code is not checked, so any code and Intent, even null, are passed back as
         * they are.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
            return ActivityResult(resultCode, intent)
        }
    }

}
