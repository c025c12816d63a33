/*
 * Provides helpers for a lock-free singly linked chain. Each node's next field is updated by
 * compare-and-set through LinkedNode.NEXT and can be sealed with the shared CLOSED marker.
 * findSegment walks the chain, extending it when needed, to reach a live segment with at least a
 * given id, and returns CLOSED if it meets a sealed link. findTail walks to the last node and
 * seals it so nothing more can be appended.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

public final class LinkedListSegments {
    private static final Marker CLOSED = new Marker("CLOSED");

    public static final Marker closed() {
        return CLOSED;
    }

    // Walks forward to the first live segment whose id is at least targetId, appending new segments as needed.
    public static final <S extends ListSegment<S>> Object findSegment(S segment, long targetId,
            Function2<? super Long, ? super S, ? extends S> createNext) {
        while (true) {
            LinkedNode next = null;
            // A segment at or past the target is returned unless the count in CLEANED_AND_POINTERS
            // equals slotCount and a successor exists. A segment in that state is skipped in
            // favour of its successor.
            if (segment.id >= targetId) {
                if (ListSegment.CLEANED_AND_POINTERS.get(segment) != segment.slotCount()) {
                    return segment;
                }
                Object nextOrMarker = LinkedNode.nextOrClosed(segment);
                if ((nextOrMarker == CLOSED ? null : (LinkedNode) nextOrMarker) == null) {
                    return segment;
                }
            }
            Object nextOrMarker = LinkedNode.nextOrClosed(segment);
            Marker closedMarker = CLOSED;
            if (nextOrMarker == closedMarker) {
                return closedMarker;
            }
            ListSegment following = (ListSegment) (LinkedNode) nextOrMarker;
            appended: {
                if (following == null) {
                    // The new segment's id is one greater than its predecessor's. If the CAS loses
                    // to another thread's successor, the loop leaves and the outer loop retries
                    // from the same segment, reading that successor; the segment created here is
                    // dropped.
                    following = createNext.invoke(segment.id + 1L, segment);
                    LinkedNode created = following;
                    AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
                    do {
                        if (updater.compareAndSet(segment, null, created)) {
                            // If the segment whose CAS succeeded is already counted as fully
                            // cleaned and now has a successor, it is unlinked through remove.
                            if (ListSegment.CLEANED_AND_POINTERS.get(segment) == segment.slotCount()) {
                                Object afterAppend = LinkedNode.nextOrClosed(segment);
                                if (afterAppend != CLOSED) {
                                    next = (LinkedNode) afterAppend;
                                }
                                if (next != null) {
                                    segment.remove();
                                }
                            }
                            break appended;
                        }
                    } while (updater.get(segment) == null);
                    continue;
                }
            }
            segment = (S) following;
        }
    }

    public static final <N extends LinkedNode<N>> N findTail(N node) {
        while (true) {
            Object next = LinkedNode.nextOrClosed(node);
            Marker closedMarker = CLOSED;
            if (next == closedMarker) {
                return node;
            }
            N following = (N) ((LinkedNode) next);
            if (following == null) {
                AtomicReferenceFieldUpdater updater = LinkedNode.NEXT;
                while (true) {
                    // Sealing succeeds only while next is still null. If another thread links a
                    // node first, the outer loop follows that node instead.
                    if (updater.compareAndSet(node, null, closedMarker)) {
                        return node;
                    }
                    if (updater.get(node) != null) {
                        break;
                    }
                }
            } else {
                node = following;
            }
        }
    }
}
