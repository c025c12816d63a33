package o;

/**
 * Single linked list nodes for waiting threads.
 */
final class WaiterNode {

  static final WaiterNode SENTINEL = new WaiterNode(false);

  volatile WaiterNode next;
  volatile Thread thread;

  /**
   * Stores the calling thread, so a node must be created on its own thread.
   */
  WaiterNode() {
    WaiterFieldAccess.instance().putThread(this, Thread.currentThread());
  }

  /**
   * Stores no thread; SENTINEL is built this way.
   */
  WaiterNode(boolean dummy) {}
}
