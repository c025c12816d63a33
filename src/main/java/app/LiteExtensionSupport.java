/*
 * Extension handling for lite protobuf-style messages: it reads field numbers from ExtensionInfo
 * keys, reaches a message's extension values through ExtendableLiteMessage, and finds registered
 * extensions by message and field number. Each Object argument is expected to be an
 * ExtendableLiteMessage or a LiteExtension, so passing anything else fails with a
 * ClassCastException at the cast.
 */
package app;

import java.util.Map;

final class LiteExtensionSupport extends ExtensionSupport<GeneratedLiteMessage.ExtensionInfo> {
    @Override
    final int extensionNumber(Map.Entry<?, ?> entry) {
        // The key of each extension entry is its ExtensionInfo, whose number field is the
        // extension's field number.
        return ((GeneratedLiteMessage.ExtensionInfo) entry.getKey()).number;
    }

    @Override
    final ExtensionValues<GeneratedLiteMessage.ExtensionInfo> getMutableExtensions(Object obj) {
        // Unlike getExtensions, this goes through ensureExtensionsMutable, so callers that will
        // write should use this method.
        return ((GeneratedLiteMessage.ExtendableLiteMessage) obj).ensureExtensionsMutable();
    }

    @Override
    final boolean hasExtensions(ProtoMessage messageLite) {
        // Only ExtendableLiteMessage instances carry an extensions field, so this test gates the
        // other casts.
        return messageLite instanceof GeneratedLiteMessage.ExtendableLiteMessage;
    }

    @Override
    final void parseMessageSetItem(ProtoBytes writeCoercedElement, Object obj, ExtensionLookup extensionRegistryLite, ExtensionValues<GeneratedLiteMessage.ExtensionInfo> generatedExtension) {
        ProtoMessage defaultMessage = ((GeneratedLiteMessage.LiteExtension) obj).defaultMessage;
        throw null;
    }

    @Override
    final void makeImmutable(Object obj) {
        ((GeneratedLiteMessage.ExtendableLiteMessage) obj).extensions.makeImmutable();
    }

    @Override
    final ExtensionValues<GeneratedLiteMessage.ExtensionInfo> getExtensions(Object obj) {
        // Returns the field as it stands, with no mutability step, so it suits reads only.
        return ((GeneratedLiteMessage.ExtendableLiteMessage) obj).extensions;
    }

    @Override
    final void serializeExtension(ProtoWriter reader, Map.Entry<?, ?> entry) {
        GeneratedLiteMessage.ExtensionInfo generatedExtension = (GeneratedLiteMessage.ExtensionInfo) entry.getKey();
        boolean repeated = generatedExtension.repeated;
        WireFormatTypes.FieldKind kind = generatedExtension.kind;
        throw null;
    }

    @Override
    final <UT, UB> UB parseExtension(Object obj) {
        GeneratedLiteMessage.ExtensionInfo descriptor = ((GeneratedLiteMessage.LiteExtension) obj).descriptor;
        throw null;
    }

    @Override
    final void parseMessageSetItem(ProtoReader writer, Object obj, ExtensionLookup extensionRegistryLite, ExtensionValues<GeneratedLiteMessage.ExtensionInfo> generatedExtension) {
        ProtoMessage defaultMessage = ((GeneratedLiteMessage.LiteExtension) obj).defaultMessage;
        throw null;
    }

    @Override
    final Object findExtension(ExtensionLookup extensionRegistryLite, ProtoMessage messageLite, int i) {
        // The registry is keyed by the pair of containing message and field number, so the same
        // number on two message types finds two different extensions.
        return (GeneratedLiteMessage.LiteExtension<?, ?>) extensionRegistryLite.extensionsByKey.get(new ExtensionLookup.ExtensionKey(messageLite, i));
    }
}
