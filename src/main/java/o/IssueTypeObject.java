/*
 * Routes a log call to one channel of the provider's logger, chosen by level and the primary and
 * secondary flags, then forwards the message with up to three arguments. The logger is fetched
 * from the provider again on every call.
 */
package o;

import java.util.List;

final class IssueTypeObject implements LogSink {
    private final LogSource provider;

    IssueTypeObject(LogSource provider) {
        this.provider = provider;
    }

    @Override
    public final void log(AvatarReprCompanion level, String message, List<String> args, boolean primary, boolean secondary) {
        LogChannel channel;
        // For ERROR and WARN, primary is checked first and wins; secondary counts only when
        // primary is false. A null level throws NullPointerException here.
        switch(level) {
        case DEBUG:
            channel = this.provider.logger().debug();
            break;
        case ERROR:
            if (primary) {
                channel = this.provider.logger().primaryError();
            } else if (!secondary) {
                channel = this.provider.logger().error();
            } else {
                // This channel is resolved through the dispatcher.
                Object[] params;
                (params = new Object[1])[0] = this.provider.logger();
                channel = (LogChannel)Dispatcher.invoke(params, 1223614933, -1223614929, System.identityHashCode(params[0]));
            }
            break;
        case WARN:
            if (primary) {
                Object[] params;
                (params = new Object[1])[0] = this.provider.logger();
                channel = (LogChannel)Dispatcher.invoke(params, 1408672255, -1408672253, System.identityHashCode(params[0]));
            } else if (!secondary) {
                channel = this.provider.logger().warn();
            } else {
                channel = this.provider.logger().secondaryWarn();
            }
            break;
        // VERBOSE ignores both flags and always goes through the dispatcher.
        case VERBOSE: {
            Object[] params;
            (params = new Object[1])[0] = this.provider.logger();
            channel = (LogChannel)Dispatcher.invoke(params, -1046283250, 1046283250, System.identityHashCode(params[0]));
            break;
        }
        // Levels without a case use defaultChannel; DEBUG also ignores both flags.
        default:
            channel = this.provider.logger().defaultChannel();
        }

        // Only sizes 1 to 3 pass arguments on; an empty list or one of 4 items logs the message
        // alone.
        switch(args.size()) {
        case 1:
            channel.log(message, args.get(0));
            return;
        case 2:
            channel.log(message, args.get(0), args.get(1));
            return;
        case 3:
            channel.log(message, args.get(0), args.get(1), args.get(2));
            return;
        default:
            channel.log(message);
        }
    }
}
