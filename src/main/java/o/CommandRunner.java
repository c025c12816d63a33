/*
 * Creates a command by name, attaches the runner context, registers the command, and starts it
 * only if the registry accepts it.
 */
package o;

public final class CommandRunner {
    public static void run(RunnerContext keyEvent, String commandName) {
        Command command;
        // "SYSOUT" in any letter case picks the console command; other names are instantiated as
        // classes, and a failure there prints its trace and yields null, so run does nothing.
        if ("SYSOUT".equalsIgnoreCase(commandName)) {
            command = new SystemOutCommand();
        } else {
            command = createCommand(keyEvent, commandName);
        }
        if (command != null) {
            if (command instanceof ContextReceiver) {
                ContextReceiver screen = (ContextReceiver) command;
                screen.attachContext(keyEvent);
            }
            if (keyEvent.getCommandRegistry().add(command) && command instanceof Startable) {
                Startable handler = (Startable) command;
                handler.start();
            }
        }
    }

    private static Command createCommand(RunnerContext keyEvent, String clazz) {
        try {
            return (Command) ClassInstantiator.instantiate(clazz, Command.class, keyEvent);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
