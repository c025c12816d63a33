/*
 * Schedules uploads through Android's JobScheduler, with each job aimed at
 * JobInfoSchedulerService. A job id is an Adler-32 checksum of the app package, backend name,
 * priority and extras, so repeated calls for the same delegate land on the same id. schedule skips
 * the work when a pending job with that id already stores an equal or higher attempt number,
 * unless it is forced. The delay and constraints come from FilterRepository, the next call time
 * comes from CallTimeStore, and the attempt, backend, priority and Base64 extras travel in the
 * job's extras bundle. The charset names used for the checksum are produced at run time by
 * decrypt, which runs helper methods looked up by reflection and cached in MethodCache.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewConfiguration;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.zip.Adler32;

public final class ReportedUsersRepositoryImpl implements UploadScheduler {
    /** Encoded bytes from which reflected method names are built. */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /** Key words of the string cipher. */
    private static char key0;
    /**
     * key1 and key3 go unchanged to the reflected round method, while key0 and key2 first go
     * through an XOR with a long mask and a char cast.
     */
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Used to build the job's ComponentName, to get the JobScheduler service, and to supply the
     * package name for the checksum.
     */
    private final android.content.Context context;
    /**
     * Supplies the backend's next call timestamp for a delegate; it feeds both the job
     * configuration and the log line.
     */
    private final CallTimeStore bulk;
    /**
     * Applies the delay and constraints to the JobInfo.Builder, and separately reports the
     * computed delay in milliseconds for logging.
     */
    private final FilterRepository jobFactory;

    static {
        NAME_SEED = 100;
        key2 = '\u53c2';
        key3 = '\uaf62';
        key0 = '\ubca6';
        key1 = '\uf4fe';
    }

    public ReportedUsersRepositoryImpl(android.content.Context context, CallTimeStore bulk, FilterRepository jobFactory) {
        this.context = context;
        this.bulk = bulk;
        this.jobFactory = jobFactory;
    }

    /** {@inheritDoc} */
    @Override
    public final void schedule(WorkOrderOfflineDelegate delegate, int attemptNumber) {
        // Passes reschedule as false, so a pending job with the same id and an equal or higher
        // attempt number is left in place.
        schedule(delegate, attemptNumber, false);
    }

    /**
     * Schedules the JobInfo using the {@link JobScheduler}.
     *
     * <p>If JobInfo is already scheduled, this function will not reschedule the Job. This check will
     * not happen if {@code reschedule} is true.
     *
     * @param reschedule  If the JobInfo should be forcefully rescheduled.
     */
    @Override
    public final void schedule(WorkOrderOfflineDelegate delegate, int attemptNumber, boolean reschedule) {
        ComponentName name = new ComponentName(context,
                JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        // JobScheduler replaces any job already scheduled under the same id, which is how a forced
        // reschedule takes over from the earlier job.
        int jobId = computeChecksum(delegate);

        // Example: a pending job with this id stores attemptNumber 2; a call with attempt 2 is
        // skipped, a call with attempt 3 schedules again, and a call with reschedule true always
        // schedules.
        if (reschedule || !hasPendingJob(jobScheduler, jobId, attemptNumber)) {
            long timeToSchedule = bulk.getNextCallTime(delegate);

            JobInfo.Builder builder =
                    jobFactory.configureJob(
                            new JobInfo.Builder(jobId, name),
                            delegate.getPriority(),
                            timeToSchedule,
                            attemptNumber);

            // The bundle carries what the service needs to rebuild the request; extras are Base64
            // encoded with flag 0 (DEFAULT) and are only added when non-null, so a null value
            // shows up as a missing key.
            PersistableBundle bundle = new PersistableBundle();
            bundle.putInt("attemptNumber", attemptNumber);
            bundle.putString("backendName", delegate.getBackendName());
            bundle.putInt("priority", PriorityConverter.toInt(delegate.getPriority()));
            if (delegate.getExtras() != null) {
                bundle.putString("extras", Base64.encodeToString(delegate.getExtras(), 0));
            }
            builder.setExtras(bundle);

            // The logged delay comes from the same priority, timestamp and attempt inputs that
            // configureJob receives.
            LogHelper.logFormatted("JobInfoScheduler",
                    "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                    delegate,
                    jobId,
                    this.jobFactory.getScheduleDelay(delegate.getPriority(), timeToSchedule, attemptNumber),
                    timeToSchedule,
                    attemptNumber);
            jobScheduler.schedule(builder.build());
        } else {
            LogHelper.log(
                    "JobInfoScheduler",
                    "Upload for context %s is already scheduled. Returning...",
                    delegate);
        }
    }

    /** Checks if the job is already pending. */
    private static boolean hasPendingJob(
            JobScheduler jobScheduler, int jobId, int attemptNumber) {
            // Only the first pending job whose id matches decides the result; a job that lacks
            // attemptNumber reads as 0, the PersistableBundle default.
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                int jobAttemptNumber = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == jobId) {
                    if (jobAttemptNumber >= attemptNumber) {
                        return true;
                    }
                    return false;
                }
            }
        // No pending job with this id was found, so the caller should schedule.
        return false;
    }

    /**
     * The job id is an Adler-32 checksum of the package name, the backend name, the priority and the
     * extras, so that the same context always maps to the same job.
     */
    private int computeChecksum(WorkOrderOfflineDelegate delegate) {
        Adler32 checksum = new Adler32();
        Object[] charsetName = new Object[1];
        // The decoded name ends up in charsetName[0] and is interned before going to
        // Charset.forName; the first argument is the length of the decoded string.
        decrypt(TextUtils.indexOf("", "", 0) + 5, new char[]{}, charsetName);
        checksum.update(
                context.getPackageName().getBytes(Charset.forName(((String) charsetName[0]).intern())));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] backendCharsetName = new Object[1];
        // The length here is 6 minus the sign of the elapsed-realtime clock, so for a positive
        // reading it is 5.
        decrypt(6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), new char[]{},
                backendCharsetName);
        checksum.update(delegate.getBackendName().getBytes(Charset.forName(((String) backendCharsetName[0]).intern())));
        // Priority goes in as four big-endian bytes, the ByteBuffer default order.
        checksum.update(
                ByteBuffer.allocate(4)
                        .putInt(PriorityConverter.toInt(delegate.getPriority()))
                        .array());
        // Skipping null extras makes null and empty extras give the same checksum, because an
        // empty array adds nothing to Adler-32.
        if (delegate.getExtras() != null) {
            checksum.update(delegate.getExtras());
        }

        // The Adler-32 value fits in 32 bits of a long; the int cast keeps those bits, so values
        // above Integer.MAX_VALUE become negative ids, for example 0x80000001 becomes -2147483647.
        return (int) checksum.getValue();
    }

    /**
     * Decodes an encoded string of the given length into {@code result[0]}, two characters at a
     * time in sixteen rounds, through methods looked up by reflection.
     */
    private static void decrypt(int length, char[] encoded, Object[] result) {
        try {
            IndexHolder holder = new IndexHolder();
            // The input is read two chars at a time, including index + 1, so encoded must have an
            // even length.
            char[] decoded = new char[encoded.length];
            holder.index = 0;
            char[] block = new char[2];
            // This method never moves holder.index itself; the reflected call made with the holder
            // at the end of each pass is the only step that can advance it.
            while (holder.index < encoded.length) {
                block[0] = encoded[holder.index];
                block[1] = encoded[holder.index + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes with a different value.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Java precedence makes this (left + sum) XOR ((left << 4) + k), where k is
                    // only the low 16 bits of key0 XOR the mask.
                    int rightMix = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x73ac6b77465b6e85L);
                    int rightShift = left >>> 5;
                    char rightKey = key1;
                    char newRight;
                    try {
                        Object[] args = {(int) right, rightMix, rightShift, (int) rightKey};
                        // Both halves of a round share cache key -1630887013, so whichever half
                        // runs first resolves the four-int method once and stores it for every
                        // later call.
                        Object method = MethodCache.cache.get(-1630887013);
                        if (method == null) {
                            Class<?> type = (Class<?>) MethodCache.loadClass(-16775514 - Color.rgb(0, 0, 0),
                                    (char) (TextUtils.getTrimmedLength("") + 20182),
                                    (android.os.Process.myTid() >> 22) + 22);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(-1630887013, method);
                        }
                        // The method is static (null receiver), and its boxed Character result is
                        // unboxed into the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps whatever the target throws in an exception whose cause
                        // is the original, so rethrowing the cause surfaces the real failure;
                        // otherwise the throwable is rethrown as it is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The right half is stored before the left step, so the left mix uses the new
                    // right value.
                    block[1] = newRight;
                    char leftValue = block[0];
                    int leftMix = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x73ac6b77465b6e85L);
                    int leftShift = newRight >>> 5;
                    char leftKey = key3;
                    char newLeft;
                    try {
                        Object[] args = {(int) leftValue, leftMix, leftShift, (int) leftKey};
                        Object method = MethodCache.cache.get(-1630887013);
                        if (method == null) {
                            int classId = AndroidCharacter.getMirror('0') + 1654;
                            char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 20182);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) MethodCache.loadClass(classId, classKey,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22);
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            buildMethodName(zero, zero, zero, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(-1630887013, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The round ends with both halves replaced, a Feistel-style swap of updated
                    // values.
                    block[0] = newLeft;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the same positions it was read from.
                decoded[holder.index] = block[0];
                decoded[holder.index + 1] = block[1];
                try {
                    // The same IndexHolder is passed as both arguments to the method cached under
                    // 610448189.
                    Object[] args = {holder, holder};
                    Object method = MethodCache.cache.get(610448189);
                    if (method == null) {
                        Class<?> type = (Class<?>) MethodCache.loadClass(626
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                22 - android.os.Process.getGidForName(""));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        buildMethodName(zero, one, (byte) (one - 1), methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        MethodCache.cache.put(610448189, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Only the first length chars become the result, and length must not exceed
            // encoded.length or this String constructor throws.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the reflection calls unchanged, even though decrypt
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Builds a method name from {@link #NAME_BYTES} into {@code result[0]}. */
    private static void buildMethodName(byte offsetSeed, short valueSeed, byte lengthSeed, Object[] result) {
        byte[] data = NAME_BYTES;
        // Worked case: seeds (0, 0, 0) give value 67, length 1 and offset 4, and seeds (0, 1, 0)
        // give value 65 and length 1.
        int value = 67 - valueSeed * 2;
        int length = 1 - lengthSeed * 2;
        int offset = 4 - offsetSeed * 3;
        byte[] name = new byte[length];
        int position;
        if (data == null) {
            int nextOffset = offset;
            nextOffset++;
            position = 0;
            value = -offset + value;
            offset = nextOffset;
        } else {
            position = 0;
        }
        // With length 1 the loop stores one byte and returns before reading NAME_BYTES at all.
        while (true) {
            int nextPosition = position + 1;
            name[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte constructor makes each char (0 << 8) | (b & 0xff), so every byte maps
                // to a char from 0 to 255.
                result[0] = new String(name, 0);
                return;
            }
            // For longer names each later byte is the previous value minus the next delta read
            // from NAME_BYTES.
            byte delta = data[offset];
            offset++;
            position = nextPosition;
            value = -delta + value;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer an unchecked T, so no throws clause is
        // needed; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a path.
        throw (T) thrown;
    }
}
