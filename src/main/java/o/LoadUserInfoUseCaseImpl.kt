/*
 * Sets up logging and decides which errors are worth reporting. plantTrees installs two Timber
 * trees in a single call. isReportable judges an exception by its type or message, and
 * isReportableMessage judges plain text. Both filters drop cancellations, network failures and a
 * fixed set of authentication messages. Matching is case-insensitive except for the expired-token
 * check.
 */
package o

import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import timber.log.Timber

object LoadUserInfoUseCaseImpl {

    @JvmStatic
    fun plantTrees() {
        // Trees are planted in insertion order: DatadogLogTree first, then ClearLocalDataUseCaseImpl.
        val trees: MutableList<Timber.Tree> = ArrayList()
        UpdateSerdyFormUseCase.isProdMode()
        trees.add(DatadogLogTree())
        trees.add(ClearLocalDataUseCaseImpl())
        // Every tree is checked before planting, so a null tree or Timber.Forest itself throws
        // IllegalArgumentException and nothing is planted.
        val toPlant = trees.toTypedArray()
        for (tree in toPlant) {
            requireNotNull(tree) { "trees contained null" }
            require(tree !== Timber.Forest) { "Cannot plant Timber into itself." }
        }
        Timber.plant(*toPlant)
    }

    /**
     * Returns false for network failures, cancellations and known authentication errors.
     */
    @JvmStatic
    fun isReportable(throwable: Throwable): Boolean {
        // SocketException, SocketTimeoutException and UnknownHostException extend IOException, so
        // any IOException returns false; ErrnoException returns false only when its errno is
        // ENETUNREACH.
        if (throwable is CancellationException
            || throwable is SocketTimeoutException
            || throwable is SocketException
            || throwable is IOException
            || throwable is UnknownHostException
            || (throwable is ErrnoException && throwable.errno == OsConstants.ENETUNREACH)
        ) {
            return false
        }
        // A null message is treated as empty, so it never matches these case-insensitive substring
        // checks.
        if ((throwable.message ?: "").contains("Job was cancelled", true)) {
            return false
        }
        if ((throwable.message ?: "").contains("The email and password you entered do not match", true)) {
            return false
        }
        if ((throwable.message ?: "").contains("ServerHttpStatusCode(value=401, description=Unauthorized)", true)) {
            return false
        }
        if ((throwable.message ?: "").contains("The maximum number of attempts have been reached. Please wait 5 minutes or reset your password", true)) {
            return false
        }
        return true
    }

    /**
     * Returns false for messages of network failures, cancellations and known authentication errors.
     */
    @JvmStatic
    fun isReportableMessage(message: String): Boolean {
        // Each clause is a case-insensitive substring match that vetoes reporting, except the pair
        // below.
        return !message.contains("no network", true)
                && !message.contains("CancellationException", true)
                && !message.contains("UnknownHostException", true)
                && !message.contains("SocketTimeoutException", true)
                && !message.contains("SocketException", true)
                && !message.contains("Job was cancelled", true)
                && !message.contains("The email and password you entered do not match", true)
                && !message.contains("ServerHttpStatusCode(value=401, description=Unauthorized)", true)
                && (!message.contains("ServerHttpStatusCode(value=400, description=Bad Request)")
                || !message.contains("{\"token\":[\"Signature has expired.\"]}"))
                && !message.contains("The maximum number of attempts have been reached. Please wait 5 minutes or reset your password", true)
    }
}
