package o

import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.concurrent.CancellationException

object LoadUserInfoUseCaseImpl {

    @JvmStatic
    fun plantTrees() {
        // Trees are planted in insertion order: AppTree first, then ClearLocalDataUseCaseImpl.
        val trees: MutableList<Logs.Tree> = ArrayList()
        UpdateSerdyFormUseCase.write()
        trees.add(AppTree())
        trees.add(ClearLocalDataUseCaseImpl())
        val toPlant = trees.toTypedArray()
        // Every tree is checked before any is added, so a failing check leaves the planted set
        // unchanged.
        for (tree in toPlant) {
            requireNotNull(tree) { "trees contained null" }
            require(tree !== Logs.root) { "Cannot plant Timber into itself." }
        }
        // Adding and snapshotting under the same lock keeps the stored array in step with the
        // list.
        synchronized(Logs.trees()) {
            Collections.addAll(Logs.trees(), *toPlant)
            // Keep a snapshot of the planted trees.
            Logs.storeTreeArray(Logs.trees().toTypedArray())
        }
    }

    /**
     * Returns false for network failures, cancellations and known authentication errors.
     */
    @JvmStatic
    fun isReportable(throwable: Throwable): Boolean {
        // Every IOException subtype is excluded, not just the socket and host ones named here.
        if (throwable is CancellationException
            || throwable is SocketTimeoutException
            || throwable is SocketException
            || throwable is IOException
            || throwable is UnknownHostException
            || (throwable is ErrnoException && throwable.errno == OsConstants.ENETUNREACH)
        ) {
            return false
        }
        // A null message is searched as empty text, so it matches none of the phrases below.
        if (TextSearch.contains(throwable.message ?: "", "Job was cancelled", true)) {
            return false
        }
        if (TextSearch.contains(throwable.message ?: "", "The email and password you entered do not match", true)) {
            return false
        }
        if (TextSearch.contains(throwable.message ?: "", "ServerHttpStatusCode(value=401, description=Unauthorized)", true)) {
            return false
        }
        if (TextSearch.contains(throwable.message ?: "", "The maximum number of attempts have been reached. Please wait 5 minutes or reset your password", true)) {
            return false
        }
        return true
    }

    /**
     * Returns false for messages of network failures, cancellations and known authentication errors.
     */
    @JvmStatic
    fun isReportableMessage(message: String): Boolean {
        return !TextSearch.contains(message, "no network", true)
                && !TextSearch.contains(message, "CancellationException", true)
                && !TextSearch.contains(message, "UnknownHostException", true)
                && !TextSearch.contains(message, "SocketTimeoutException", true)
                && !TextSearch.contains(message, "SocketException", true)
                && !TextSearch.contains(message, "Job was cancelled", true)
                && !TextSearch.contains(message, "The email and password you entered do not match", true)
                && !TextSearch.contains(message, "ServerHttpStatusCode(value=401, description=Unauthorized)", true)
                && (!TextSearch.contains(message, "ServerHttpStatusCode(value=400, description=Bad Request)")
                || !TextSearch.contains(message, "{\"token\":[\"Signature has expired.\"]}"))
                && !TextSearch.contains(message, "The maximum number of attempts have been reached. Please wait 5 minutes or reset your password", true)
    }
}
