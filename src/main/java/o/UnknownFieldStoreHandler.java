/*
 * Adapts UnknownFieldStore to the UnknownFieldsHandler operations, reading and replacing the
 * unknownFields of a MessageBase. Each add method builds a tag from the field number and the
 * matching wire type and appends through storeField. Freezing clears the mutable flag, after which
 * adds throw. Merging, sizing and writing, both plain and as message-set items, are delegated to
 * or mirror the store's own logic.
 */
package o;

import java.io.IOException;

final class UnknownFieldStoreHandler extends UnknownFieldsHandler {
	UnknownFieldStoreHandler() {
	}

	@Override
	final Object newFields() {
		return UnknownFieldStore.newInstance();
	}

	@Override
	final Object fieldsOf(Object message) {
		return ((MessageBase) message).unknownFields;
	}

	@Override
	final Object mutableFieldsOf(Object obj) {
		MessageBase message = (MessageBase) obj;
		UnknownFieldStore fields = message.unknownFields;
		// The shared empty instance cannot be appended to, so a new mutable store replaces it on
		// the message before it is returned.
		if (fields == UnknownFieldStore.emptyInstance()) {
			fields = UnknownFieldStore.newInstance();
			message.unknownFields = fields;
		}
		return fields;
	}

	@Override
	final void addFixed32(Object obj, int fieldNumber, int value) {
		((UnknownFieldStore) obj).storeField(WireTags.makeTag(fieldNumber, 5), Integer.valueOf(value));
	}

	@Override
	final void addVarint(Object obj, int fieldNumber, long value) {
		((UnknownFieldStore) obj).storeField(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
	}

	@Override
	final void addFixed64(Object obj, int fieldNumber, long value) {
		((UnknownFieldStore) obj).storeField(WireTags.makeTag(fieldNumber, 1), Long.valueOf(value));
	}

	@Override
	final void addBytes(Object obj, int fieldNumber, ByteData value) {
		((UnknownFieldStore) obj).storeField(WireTags.makeTag(fieldNumber, 2), value);
	}

	@Override
	final Object freeze(Object obj) {
		UnknownFieldStore fields = (UnknownFieldStore) obj;
		// After this, storeField and an in-place merge on this store throw
		// UnsupportedOperationException.
		fields.mutable = false;
		return fields;
	}

	@Override
	final void replaceOnMessage(Object message, Object obj) {
		UnknownFieldStore fields = (UnknownFieldStore) obj;
		((MessageBase) message).unknownFields = fields;
	}

	@Override
	final void storeOnMessage(Object message, Object obj) {
		UnknownFieldStore fields = (UnknownFieldStore) obj;
		((MessageBase) message).unknownFields = fields;
	}

	@Override
	final void freezeMessageFields(Object message) {
		((MessageBase) message).unknownFields.mutable = false;
	}

	@Override
	final int serializedSize(Object obj) {
		return ((UnknownFieldStore) obj).getSerializedSize();
	}

	@Override
	final int messageSetSize(Object obj) {
		UnknownFieldStore fields = (UnknownFieldStore) obj;
		// Shares the memoizedSize cache with getSerializedSize. Every value is treated as ByteData
		// and sized as a message-set item.
		int size = fields.memoizedSize;
		if (size != -1) {
			return size;
		}
		int total = 0;
		for (int i = 0; i < fields.count; i++) {
			total += EncodedSizes.messageSetItemSize(WireTags.fieldNumber(fields.tags[i]), (ByteData) fields.values[i]);
		}
		fields.memoizedSize = total;
		return total;
	}

	@Override
	final void writeAsMessageSet(Object obj, FieldWriter writer) throws IOException {
		UnknownFieldStore fields = (UnknownFieldStore) obj;
		// A descending writer gets the entries from last to first; any other order gets insertion
		// order.
		if (writer.writeOrder() == FieldWriter.WriteOrder.DESCENDING) {
			for (int i = fields.count - 1; i >= 0; i--) {
				writer.writeMessageSetItem(WireTags.fieldNumber(fields.tags[i]), fields.values[i]);
			}
			return;
		}
		for (int i = 0; i < fields.count; i++) {
			writer.writeMessageSetItem(WireTags.fieldNumber(fields.tags[i]), fields.values[i]);
		}
	}

	@Override
	final void writeTo(Object obj, FieldWriter writer) throws IOException {
		((UnknownFieldStore) obj).writeTo(writer);
	}

	@Override
	final Object merge(Object obj, Object obj2) {
		UnknownFieldStore first = (UnknownFieldStore) obj;
		UnknownFieldStore second = (UnknownFieldStore) obj2;
		// The empty check uses equals, so any store with count 0 matches, not only the shared
		// instance.
		if (UnknownFieldStore.emptyInstance().equals(second)) {
			return first;
		}
		if (UnknownFieldStore.emptyInstance().equals(first)) {
			// When first has no entries, mergeOf returns a fresh mutable copy holding second's
			// entries rather than changing first.
			return UnknownFieldStore.mergeOf(first, second);
		}
		if (second.equals(UnknownFieldStore.emptyInstance())) {
			return first;
		}
		// Otherwise second is appended in place. Example: counts 3 and 2 make first hold 5
		// entries, with second's at indexes 3 and 4.
		if (first.mutable) {
			int total = first.count + second.count;
			// The arrays must be large enough before the copies that write at offset first.count.
			first.ensureCapacity(total);
			System.arraycopy(second.tags, 0, first.tags, first.count, second.count);
			System.arraycopy(second.values, 0, first.values, first.count, second.count);
			first.count = total;
			return first;
		}
		throw new UnsupportedOperationException();
	}

	@Override
	final void addGroup(Object obj, int fieldNumber, Object obj2) {
		((UnknownFieldStore) obj).storeField(WireTags.makeTag(fieldNumber, 3), (UnknownFieldStore) obj2);
	}
}
