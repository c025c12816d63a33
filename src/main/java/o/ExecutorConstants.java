/*
 * Holds two shared executors, created once at class load: one public, one package-internal.
 */
package o;

import java.util.concurrent.Executor;

public final class ExecutorConstants {
   public static final Executor EXECUTOR = new SharedExecutor();
   static final Executor INTERNAL_EXECUTOR = new InternalExecutor();
}
