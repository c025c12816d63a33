/*
 * Reads, replaces and merges list-valued fields of an arbitrary object at a raw memory offset, so
 * a field can be made writable before adding, frozen afterwards, or combined with the same field
 * of a second object. There are two stateless singleton strategies. ProtoAccessor assumes the
 * field always holds a ProtoList. ListAccessor handles general List fields that may hold plain,
 * viewable, unmodifiable or primitive lists. Each method reads the field through UnsafeAccess, may
 * build a replacement list, and writes that back, so the offset must point at a List field in both
 * target and source.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract class FieldAccessor {
    /**
     * Both instances hold no per-call state, so one of each is shared by every caller.
     */
    private static final FieldAccessor LIST_ACCESSOR = new ListAccessor((byte) 0);
    private static final FieldAccessor PROTO_ACCESSOR = new ProtoAccessor((byte) 0);

    private FieldAccessor() {
    }

    abstract <L> List<L> mutableList(Object target, long offset);

    abstract void makeImmutable(Object target, long offset);

    abstract <L> void merge(Object target, Object source, long offset);

    static FieldAccessor listAccessor() {
        return LIST_ACCESSOR;
    }

    static FieldAccessor protoAccessor() {
        return PROTO_ACCESSOR;
    }

    FieldAccessor(byte b) {
        this();
    }

    static final class ProtoAccessor extends FieldAccessor {
        private ProtoAccessor() {
            super((byte) 0);
        }

        ProtoAccessor(byte b) {
            this();
        }

        @Override
        final <L> List<L> mutableList(Object target, long offset) {
            // Unlike ListAccessor, the field is cast straight to ProtoList, so any other list type
            // stored here fails with ClassCastException.
            CollectionSupport.ProtoList protoList = (CollectionSupport.ProtoList) UnsafeAccess.getObject(target, offset);
            if (!protoList.isModifiable()) {
                int size = protoList.size();
                // A frozen list is swapped for a copy with doubled capacity, or 10 when empty; a
                // frozen list of 4 yields a copy with room for 8. Writing the copy back makes
                // later calls see the same mutable list.
                CollectionSupport.ProtoList copy = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
                UnsafeAccess.putObject(target, offset, copy);
                return copy;
            }
            return protoList;
        }

        @Override
        final void makeImmutable(Object target, long offset) {
            ((CollectionSupport.ProtoList) UnsafeAccess.getObject(target, offset)).makeImmutable();
        }

        @Override
        final <E> void merge(Object target, Object source, long offset) {
            CollectionSupport.ProtoList protoList = (CollectionSupport.ProtoList) UnsafeAccess.getObject(target, offset);
            CollectionSupport.ProtoList sourceList = (CollectionSupport.ProtoList) UnsafeAccess.getObject(source, offset);
            int size = protoList.size();
            int sourceSize = sourceList.size();
            // Appending happens only when both sides have elements, and a frozen target is first
            // copied with room for exactly both sizes.
            if (size > 0 && sourceSize > 0) {
                if (!protoList.isModifiable()) {
                    protoList = protoList.mutableCopyWithCapacity(sourceSize + size);
                }
                protoList.addAll(sourceList);
            }
            // If the target had elements it keeps its own, possibly copied, list. Otherwise the
            // field is set to the source's list object itself. For example, an empty target merged
            // with a source of [5, 6] ends up referring to the same list instance as the source.
            if (size > 0) {
                sourceList = protoList;
            }
            UnsafeAccess.putObject(target, offset, sourceList);
        }
    }

    static final class ListAccessor extends FieldAccessor {
        /**
         * Runtime class produced by wrapping a random-access list with
         * Collections.unmodifiableList. It is used to recognise already-wrapped lists so they are
         * copied before adding and are not wrapped a second time.
         */
        private static final Class<?> UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

        private ListAccessor() {
            super((byte) 0);
        }

        ListAccessor(byte b) {
            this();
        }

        @Override
        final <L> List<L> mutableList(Object target, long offset) {
            // Reserves room for 10 elements beyond what the field already holds.
            return mutableListAtSize(target, offset, 10);
        }

        /**
         * Returns a list the caller may add to, writing a replacement into the field when needed.
         * An empty field always gets a fresh list of matching kind with additionalCapacity slots,
         * even if the old one was writable. Non-empty wrapped or frozen lists are copied into
         * capacity size plus additionalCapacity; for example, a frozen three-element primitive
         * list with additionalCapacity 10 becomes a mutable copy with capacity 13.
         */
        private static <L> List<L> mutableListAtSize(Object target, long offset, int additionalCapacity) {
            List list;
            List existing = (List) UnsafeAccess.getObject(target, offset);
            if (existing.isEmpty()) {
                if (existing instanceof ViewableList) {
                    list = new ViewableArrayList(additionalCapacity);
                } else if ((existing instanceof PrimitiveCollection) && (existing instanceof CollectionSupport.ProtoList)) {
                    list = ((CollectionSupport.ProtoList) existing).mutableCopyWithCapacity(additionalCapacity);
                } else {
                    list = new ArrayList<>(additionalCapacity);
                }
                UnsafeAccess.putObject(target, offset, list);
                return list;
            }
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(existing.getClass())) {
                ArrayList arrayList = new ArrayList(existing.size() + additionalCapacity);
                arrayList.addAll(existing);
                list = arrayList;
                UnsafeAccess.putObject(target, offset, list);
                return list;
            } else if (existing instanceof UnmodifiableViewableList) {
                ViewableArrayList viewableArrayList = new ViewableArrayList(existing.size() + additionalCapacity);
                viewableArrayList.addAll((UnmodifiableViewableList) existing);
                list = viewableArrayList;
                UnsafeAccess.putObject(target, offset, list);
                return list;
            } else {
                // Plain non-empty lists, and primitive proto lists that are still modifiable, are
                // returned as they are, without writing the field.
                if (!(existing instanceof PrimitiveCollection) || !(existing instanceof CollectionSupport.ProtoList)) {
                    return existing;
                }
                CollectionSupport.ProtoList protoList = (CollectionSupport.ProtoList) existing;
                if (protoList.isModifiable()) {
                    return existing;
                }
                List grown = protoList.mutableCopyWithCapacity(existing.size() + additionalCapacity);
                UnsafeAccess.putObject(target, offset, grown);
                return grown;
            }
        }

        @Override
        final void makeImmutable(Object target, long offset) {
            // Viewable lists are swapped for their unmodifiable view, and already-wrapped lists
            // are left alone. Primitive proto lists are frozen in place, and anything else is
            // wrapped with Collections.unmodifiableList. The field is written only in the viewable
            // and wrapped cases.
            List unmodifiableList;
            List list = (List) UnsafeAccess.getObject(target, offset);
            if (list instanceof ViewableList) {
                unmodifiableList = ((ViewableList) list).unmodifiableView();
            } else {
                if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                    return;
                }
                if (!(list instanceof PrimitiveCollection) || !(list instanceof CollectionSupport.ProtoList)) {
                    unmodifiableList = Collections.unmodifiableList(list);
                } else {
                    if (((CollectionSupport.ProtoList) list).isModifiable()) {
                        ((CollectionSupport.ProtoList) list).makeImmutable();
                    }
                    return;
                }
            }
            UnsafeAccess.putObject(target, offset, unmodifiableList);
        }

        @Override
        final <E> void merge(Object target, Object source, long offset) {
            List list = (List) UnsafeAccess.getObject(source, offset);
            // Makes the target writable with room for the source's size, so the addAll below needs
            // no further growth.
            List mutableListAtSize = mutableListAtSize(target, offset, list.size());
            int size = mutableListAtSize.size();
            int sourceSize = list.size();
            if (size > 0 && sourceSize > 0) {
                mutableListAtSize.addAll(list);
            }
            // When the target was empty, the field ends up pointing at the source's list object
            // rather than the fresh list made above. A target of [] merged with a source of [7]
            // leaves both objects sharing one list.
            if (size > 0) {
                list = mutableListAtSize;
            }
            UnsafeAccess.putObject(target, offset, list);
        }
    }
}
