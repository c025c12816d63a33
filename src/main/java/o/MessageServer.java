/*
 * Server contract for sending serializable messages and draining them into a given queue.
 */
package o;

import java.io.Serializable;
import java.util.concurrent.BlockingQueue;

interface MessageServer extends ServerBase, ContextHolder
{
    boolean send(final Serializable message);

    void drainTo(final BlockingQueue<Serializable> queue);
}
