/*
 * Base for comparison handlers. A subclass lists the command types it accepts in commands and
 * sends unhandled commands to notSupported, which always throws.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class ComparisonCommandBase {
    final List<CommandType> commands = new ArrayList<>();

    protected ComparisonCommandBase() {
    }

    public abstract ScriptValue execute(String command, Interpreter client, List<ScriptValue> finalArguments);

    final ScriptValue notSupported(String command) {
        // A listed command that reaches here throws UnsupportedOperationException naming it. An
        // unlisted command throws IllegalArgumentException.
        final boolean isNotImplemented = this.commands.contains(CommandUtils.parseCommand(command));

        if (isNotImplemented) {
            String message = "Command not implemented: " + command;

            throw new UnsupportedOperationException(message);
        } else {
            throw new IllegalArgumentException("Command not supported");
        }
    }

}
