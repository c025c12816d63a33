package o;

import java.util.Queue;

/**
 * Base for object pools: holds a queue from Workflow.createQueue(20), and subclasses supply create
 * for new instances.
 */
abstract class AssignableCompanion<T extends PooledKey> {
    final Queue<T> pool = Workflow.createQueue(20);

    abstract T create();
}
