/*
 * Defines a set of protobuf-lite message classes nested in one holder: Message is the root and
 * holds strings, a Header, a ConsentConfig, a RetryPolicy and repeated tags, notes, participants,
 * sections and drafts, while ConsentConfig holds repeated ConsentEntry, ConsentTypePair and Label
 * messages and Draft holds Attachments. Each message class builds one default instance in its
 * static block, registers it with GeneratedMessageLite, and creates its parser lazily from it the
 * first time one is requested. Enum-valued fields are stored as plain ints and turned into enum
 * constants by forNumber, with the UNSPECIFIED constant standing in for numbers it does not know.
 * The few mutators are private and are reached only through Builder methods that call copyOnWrite
 * first. Every dynamicMethod sends the library's requests through the shared METHOD_INDEX table to
 * the same seven cases.
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * Serves only as an enclosing namespace with no state of its own; all behavior lives in the nested
 * message and enum types.
 */
public final class loadMessageDistributionUseCase {

    /**
     * Note message with a string body, two flags and an int priority. Its presence bits are read
     * by the has methods, and only the body can be changed, through Builder.setBody.
     */
    public static final class Note extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.Note, loadMessageDistributionUseCase.Note.Builder> {
        /**
         * Volatile so that a parser published by one thread under the class lock in dynamicMethod
         * is fully visible to threads that read it without the lock.
         */
        private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.Note> parser;
        /**
         * Assigned once in the static block below; Builder constructors and dynamicMethod read it,
         * which works because class initialization finishes before either can run.
         */
        private static final loadMessageDistributionUseCase.Note defaultInstance;
        private boolean archived_;
        /**
         * Presence bits: setBody sets bit 1, and hasPinned, hasArchived and hasPriority test bits
         * 2, 4 and 8. For example, a value of 10 (8 | 2) makes hasPinned and hasPriority true and
         * hasArchived false.
         */
        private int bitField0_;
        private String body_;
        private int priority_;
        private boolean pinned_;

        private Note() {
            // The body starts as a non-null literal, so getBody on a fresh or default Note does
            // not return null; pinned_, archived_ and priority_ keep the Java defaults false,
            // false and 0.
            String defaultInstance = "";
            this.body_ = defaultInstance;
        }

        public final String getBody() {
            return this.body_;
        }

        private final void setBody(String value) {
            // The getClass call is there only for its side effect: a null value throws
            // NullPointerException here, before the presence bit or the field changes.
            value.getClass();
            // Records that the body was set explicitly; no has method in this class reads bit 1.
            this.bitField0_ |= 1;
            this.body_ = value;
        }

        public final boolean isPinned() {
            return this.pinned_;
        }

        public final boolean isArchived() {
            return this.archived_;
        }

        public final int getPriority() {
            return this.priority_;
        }

        public final boolean hasPinned() {
            return (this.bitField0_ & 2) != 0;
        }

        public final boolean hasArchived() {
            return (this.bitField0_ & 4) != 0;
        }

        public final boolean hasPriority() {
            return (this.bitField0_ & 8) != 0;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            // METHOD_INDEX turns the library's MethodToInvoke ordinal into a case number; the
            // cases return a fresh Note, a fresh Builder, the field description, the default
            // instance, the parser, a constant byte and null, and any other mapped value throws.
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new loadMessageDistributionUseCase.Note();
                case 2:
                    return new loadMessageDistributionUseCase.Note.Builder();
                case 3:
                    // Builds the field description the library uses for parsing and serializing,
                    // from the default instance, an info string and this object array; the array
                    // holds one entry per field in this class, so it has to change together with
                    // the field list above.
                    Object[] objArr = {"", "", "", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    // Double-checked locking: read the volatile field once without a lock, and
                    // only if it is still null take the class lock and check again, so concurrent
                    // first callers end up sharing one parser instead of each creating their own.
                    com.google.protobuf.Parser<loadMessageDistributionUseCase.Note> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (loadMessageDistributionUseCase.Note.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // The parser creates messages from the default instance, which is
                                // why the static block has to assign defaultInstance first.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    // Returns the constant byte 1 whatever the arguments; nothing is computed or
                    // cached for this message.
                    return (byte) 1;
                case 7:
                    // Returns null and stores nothing.
                    return null;
                default:
                    // Any ordinal that METHOD_INDEX maps outside cases 1 to 7 ends here.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder for Note; its getters read the builder's current instance, so they show edits
         * that have not yet been built into a message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.Note, loadMessageDistributionUseCase.Note.Builder> {
            public final int getPriority() {
                return ((loadMessageDistributionUseCase.Note) this.instance).getPriority();
            }

            public final Builder setBody(String value) {
                // copyOnWrite makes the instance being edited a private mutable copy before it
                // changes, so messages already built from this builder and the shared default
                // instance stay as they were.
                copyOnWrite();
                ((loadMessageDistributionUseCase.Note) this.instance).setBody(value);
                // Returns the same builder so that calls can be chained.
                return this;
            }

            public final boolean isArchived() {
                return ((loadMessageDistributionUseCase.Note) this.instance).isArchived();
            }

            public final boolean isPinned() {
                return ((loadMessageDistributionUseCase.Note) this.instance).isPinned();
            }

            public final String getBody() {
                return ((loadMessageDistributionUseCase.Note) this.instance).getBody();
            }

            private Builder() {
                // A new builder starts from the default instance, so every field holds its default
                // until a setter runs.
                super(loadMessageDistributionUseCase.Note.defaultInstance);
            }

            public final boolean hasPinned() {
                return ((loadMessageDistributionUseCase.Note) this.instance).hasPinned();
            }

            public final boolean hasArchived() {
                return ((loadMessageDistributionUseCase.Note) this.instance).hasArchived();
            }

            public final boolean hasPriority() {
                return ((loadMessageDistributionUseCase.Note) this.instance).hasPriority();
            }
        }

        static {
            // The instance is created, stored in defaultInstance and then registered with
            // GeneratedMessageLite so that the library can look it up by class.
            loadMessageDistributionUseCase.Note instance = new loadMessageDistributionUseCase.Note();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.Note.class, instance);
        }
    }

    /**
     * Root message. Singular message fields (request_, retryPolicy_, header_) stay null until set,
     * while the list fields start as shared empty lists that are copied before the first change.
     */
    public static final class Message extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.Message, loadMessageDistributionUseCase.Message.Builder> {
        /**
         * Explicitly null like the other parser fields, which are null by default anyway; it is
         * filled in lazily in dynamicMethod case 5.
         */
        private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.Message> parser = null;
        private static final loadMessageDistributionUseCase.Message defaultInstance;
        /**
         * Presence bits read by the has methods: bit 1 for lastUpdated, 2 for level, 128 for
         * header and 512 for footer. For example, 129 (128 | 1) makes hasHeader and hasLastUpdated
         * true and hasLevel and hasFooter false.
         */
        private int bitField0_;
        private long lastUpdated_;
        private int level_;
        private boolean resolved_;
        /**
         * Null until set; getRequest substitutes ConsentConfig's default instance, so callers
         * should use hasHeader-style bits, not null checks, to tell set from unset.
         */
        private loadMessageDistributionUseCase.ConsentConfig request_;
        private loadMessageDistributionUseCase.RetryPolicy retryPolicy_;
        /**
         * Null until set; getHeader hides the null behind Header's default instance and hasHeader
         * reports bit 128.
         */
        private Header header_;
        private com.google.protobuf.Internal.ProtobufList<loadBuildingGroupsUseCase.Participant> participants_;
        private String title_;

        private Message() {
            String defaultInstance = "";
            this.title_ = defaultInstance;
            // emptyProtobufList supplies an unmodifiable empty list, so any path that adds or
            // replaces elements has to copy it first, as setNotes does.
            this.tags_ = emptyProtobufList();
            this.notes_ = emptyProtobufList();
            this.participants_ = emptyProtobufList();
            this.subject_ = defaultInstance;
            this.sections_ = emptyProtobufList();
            this.drafts_ = emptyProtobufList();
            this.footer_ = defaultInstance;
            this.summary_ = defaultInstance;
        }

        /**
         * These fields are declared after the constructor but have no initializers, so they keep
         * the values the constructor gives them.
         */
        private com.google.protobuf.Internal.ProtobufList<Tag> tags_;
        private com.google.protobuf.Internal.ProtobufList<loadMessageDistributionUseCase.Note> notes_;
        private String subject_;
        private com.google.protobuf.Internal.ProtobufList<patchIndividualStepUseCase.Section> sections_;
        private com.google.protobuf.Internal.ProtobufList<loadMessageDistributionUseCase.Draft> drafts_;
        private String footer_;
        private String summary_;

        public final String getTitle() {
            return this.title_;
        }

        /**
         * Returns the backing list itself, not a wrapped view.
         */
        public final List<Tag> getTagsList() {
            return this.tags_;
        }

        public final int getNotesCount() {
            return this.notes_.size();
        }

        public final loadMessageDistributionUseCase.Note getNotes(int i) {
            // Delegates to the list's get, so an index outside 0 to getNotesCount() - 1 throws
            // IndexOutOfBoundsException.
            return this.notes_.get(i);
        }

        private final void setNotes(int i, loadMessageDistributionUseCase.Note value) {
            // Rejects a null note with NullPointerException before the list is copied or changed.
            value.getClass();
            com.google.protobuf.Internal.ProtobufList<loadMessageDistributionUseCase.Note> collection = this.notes_;
            // The current list may be the shared empty list or one frozen when a message was
            // built; replacing it with mutableCopy keeps the change from reaching any other holder
            // of the old list.
            if (!collection.isModifiable()) {
                this.notes_ = mutableCopy(collection);
            }
            // Replaces an existing element and does not append: on an empty notes list,
            // setNotes(0, n) makes the copy and then throws IndexOutOfBoundsException, because set
            // requires an index below the size, which is 0.
            this.notes_.set(i, value);
        }

        public final List<loadBuildingGroupsUseCase.Participant> getParticipantsList() {
            return this.participants_;
        }

        private final void clearParticipants() {
            // Points the field at the shared empty list instead of clearing the old list in place,
            // so a list returned earlier by getParticipantsList keeps its elements.
            this.participants_ = emptyProtobufList();
        }

        public final int getSectionsCount() {
            return this.sections_.size();
        }

        public final List<patchIndividualStepUseCase.Section> getSectionsList() {
            return this.sections_;
        }

        public final Header getHeader() {
            Header header = this.header_;
            // Falls back to Header's shared default instance when no header is set, so the result
            // is not null; hasHeader is how a caller tells the two cases apart.
            return header == null ? Header.getDefaultInstance() : header;
        }

        public final boolean isResolved() {
            return this.resolved_;
        }

        public final List<loadMessageDistributionUseCase.Draft> getDraftsList() {
            return this.drafts_;
        }

        public final loadMessageDistributionUseCase.ConsentConfig getRequest() {
            loadMessageDistributionUseCase.ConsentConfig request = this.request_;
            // Like getHeader: an unset request reads as ConsentConfig's default instance, whose
            // lists are empty and whose enabled flag is false.
            return request == null ? loadMessageDistributionUseCase.ConsentConfig.getDefaultInstance() : request;
        }

        public final boolean hasHeader() {
            // Bit 128 is the presence bit for header; nothing shown here sets it.
            return (this.bitField0_ & 128) != 0;
        }

        public final boolean hasLevel() {
            // Tests bit 2; level_ has no getter in this class, so this reports only whether the
            // bit is set.
            return (this.bitField0_ & 2) != 0;
        }

        public final long getLastUpdated() {
            return this.lastUpdated_;
        }

        public final boolean hasLastUpdated() {
            // Bit 1 tells an explicitly set lastUpdated apart from the default 0 that
            // getLastUpdated would otherwise return.
            return (this.bitField0_ & 1) != 0;
        }

        public final String getFooter() {
            return this.footer_;
        }

        public final boolean hasFooter() {
            // Bit 512 tells a set footer apart from the constructor's default.
            return (this.bitField0_ & 512) != 0;
        }

        /**
         * Builder for Message; it reads through this.instance and changes it only after
         * copyOnWrite.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.Message, loadMessageDistributionUseCase.Message.Builder> {
            public final loadMessageDistributionUseCase.Note getNotes(int i) {
                return ((loadMessageDistributionUseCase.Message) this.instance).getNotes(i);
            }

            public final int getNotesCount() {
                return ((loadMessageDistributionUseCase.Message) this.instance).getNotesCount();
            }

            public final Builder clearParticipants() {
                // Copy first so that the message being replaced and already built messages keep
                // their participants.
                copyOnWrite();
                ((loadMessageDistributionUseCase.Message) this.instance).clearParticipants();
                return this;
            }

            public final String getFooter() {
                return ((loadMessageDistributionUseCase.Message) this.instance).getFooter();
            }

            public final List<loadBuildingGroupsUseCase.Participant> getParticipantsList() {
                // Wraps the instance's list in an unmodifiable view so callers cannot change the
                // message behind the builder's back, skipping copyOnWrite.
                return Collections.unmodifiableList(((loadMessageDistributionUseCase.Message) this.instance).getParticipantsList());
            }

            public final List<loadMessageDistributionUseCase.Draft> getDraftsList() {
                // Same read-only wrapping for drafts.
                return Collections.unmodifiableList(((loadMessageDistributionUseCase.Message) this.instance).getDraftsList());
            }

            private Builder() {
                // Starts from the Message default instance, so every list is empty and every
                // string holds its default.
                super(loadMessageDistributionUseCase.Message.defaultInstance);
            }

            public final Builder setNotes(int i, loadMessageDistributionUseCase.Note.Builder builder) {
                // Copies first, then builds the given Note builder into a Note and stores that at
                // index i. The index rules of Message.setNotes apply, so i has to point at an
                // existing note.
                copyOnWrite();
                ((loadMessageDistributionUseCase.Message) this.instance).setNotes(i, (loadMessageDistributionUseCase.Note) (com.google.protobuf.GeneratedMessageLite) builder.build());
                return this;
            }
        }

        static {
            // Sets up the default instance before registering it; newBuilder, getDefaultInstance
            // and the parser all depend on this having run.
            loadMessageDistributionUseCase.Message instance = new loadMessageDistributionUseCase.Message();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.Message.class, instance);
        }

        public static loadMessageDistributionUseCase.Message.Builder newBuilder() {
            // Asks the default instance for a builder, so a new builder starts with all fields at
            // their defaults.
            return (loadMessageDistributionUseCase.Message.Builder) defaultInstance.createBuilder();
        }

        public static loadMessageDistributionUseCase.Message getDefaultInstance() {
            // Shared default, used when no other value is given.
            return defaultInstance;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            // Same seven-case routing through METHOD_INDEX as in Note.
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new loadMessageDistributionUseCase.Message();
                case 2:
                    return new loadMessageDistributionUseCase.Message.Builder();
                case 3:
                    // Besides one entry per field, the array holds the class objects of the
                    // repeated message element types (Tag, Note, Participant, Section, Draft) so
                    // the library can create those elements while parsing.
                    Object[] objArr = {"", "", "", "", "", Tag.class, "", loadMessageDistributionUseCase.Note.class, "", loadBuildingGroupsUseCase.Participant.class, "", "", "", patchIndividualStepUseCase.Section.class, "", loadMessageDistributionUseCase.Draft.class, "", "", "", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<loadMessageDistributionUseCase.Message> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (loadMessageDistributionUseCase.Message.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Same double-checked lazy creation as in Note, locked on
                                // Message.class.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * Consent settings: a flag, a presence bit field, and four repeated fields. targets and extras
     * both hold ConsentEntry items, conditions holds ConsentTypePair items and labels holds Label
     * items.
     */
    public static final class ConsentConfig extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.ConsentConfig, loadMessageDistributionUseCase.ConsentConfig.Builder> {
        private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.ConsentConfig> parser;
        private static final loadMessageDistributionUseCase.ConsentConfig defaultInstance;
        /**
         * Only hasBitField0 reads this field, through bit 1.
         */
        private int bitField0_;
        private com.google.protobuf.Internal.ProtobufList<ConsentTypePair> conditions_;
        private com.google.protobuf.Internal.ProtobufList<Label> labels_;

        private ConsentConfig() {
            // All four lists start as the shared unmodifiable empty list; enabled_ keeps the Java
            // default false.
            this.targets_ = emptyProtobufList();
            this.conditions_ = emptyProtobufList();
            this.labels_ = emptyProtobufList();
            this.extras_ = emptyProtobufList();
        }

        private com.google.protobuf.Internal.ProtobufList<ConsentEntry> targets_;
        private boolean enabled_;
        private com.google.protobuf.Internal.ProtobufList<ConsentEntry> extras_;

        /**
         * Consent status values with their numbers. ConsentEntry stores the number, and forNumber
         * turns it back into a constant.
         */
        public enum ConsentStatus implements com.google.protobuf.Internal.EnumLite {
            CONSENT_STATUS_UNSPECIFIED(0),
            GRANTED(1),
            DENIED(2);

            /**
             * Static EnumLiteMap instance kept on the enum, from a class defined elsewhere.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<ConsentStatus> converter = new loadMessageUseCase();
            private final int value;

            private ConsentStatus(int i) {
                this.value = i;
            }

            @Override // java.lang.Object
            public final String toString() {
                // Joins the class name, the identity hash in hex, the number and the constant's
                // name, in that order, with the literal pieces placed between them.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.value + "" + name() + "";
            }

            @Override // o.IssueTypeModel
            public final int getNumber() {
                // Returns the number given to the constructor, for example 2 for DENIED.
                return this.value;
            }

            /**
             * Maps 0, 1 and 2 to their constants and returns null for any other number, such as 3
             * or -1, which lets callers choose their own fallback.
             */
            public static ConsentStatus forNumber(int i) {
                if (i == 0) {
                    return ConsentStatus.CONSENT_STATUS_UNSPECIFIED;
                }
                if (i == 1) {
                    return ConsentStatus.GRANTED;
                }
                if (i != 2) {
                    return null;
                }
                return ConsentStatus.DENIED;
            }

            public static com.google.protobuf.Internal.EnumVerifier getVerifier() {
                // Returns a shared verifier instance defined elsewhere; ConsentEntry hands it to
                // the library alongside its status field.
                return loadLaborRatesUseCase.INSTANCE;
            }
        }

        /**
         * Builder with no setters of its own; it can only start from the default instance.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.ConsentConfig, loadMessageDistributionUseCase.ConsentConfig.Builder> {
            private Builder() {
                super(loadMessageDistributionUseCase.ConsentConfig.defaultInstance);
            }
        }

        /**
         * Pair of two consent types, stored as ints and read back through forNumber with an
         * UNSPECIFIED fallback.
         */
        public static final class ConsentTypePair extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair, loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.Builder> {
            private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair> parser;
            private static final loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair defaultInstance;
            private int bitField0_;
            /**
             * Both ints start at 0, which forNumber maps to CONSENT_TYPE_UNSPECIFIED.
             */
            private int firstType_;
            private int secondType_;

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair, loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.Builder> {
                private Builder() {
                    super(loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.defaultInstance);
                }
            }

            public final ConsentType getSecondType() {
                ConsentType forNumber = ConsentType.forNumber(this.secondType_);
                // An unknown stored number falls back to the unspecified constant, so this getter
                // does not return null: a secondType_ of 9 reads as CONSENT_TYPE_UNSPECIFIED.
                return forNumber == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : forNumber;
            }

            public final ConsentType getFirstType() {
                ConsentType forNumber = ConsentType.forNumber(this.firstType_);
                // Same fallback for the first type; 4 reads as AD_PERSONALIZATION, and 5 or more
                // reads as CONSENT_TYPE_UNSPECIFIED.
                return forNumber == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : forNumber;
            }

            private ConsentTypePair() {
            }

            static {
                // Creates and registers this nested type's default instance, as the other message
                // classes do.
                loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair instance = new loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair();
                defaultInstance = instance;
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.class, instance);
            }

            // Dispatches the generated-message operations by method index.
            @Override
            protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                // Same seven-case routing as in the other messages.
                switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                    case 1:
                        return new loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair();
                    case 2:
                        return new loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.Builder();
                    case 3:
                        // ConsentType's verifier appears in the array twice, once next to each of
                        // the two enum-valued fields.
                        Object[] objArr = {"", "", ConsentType.getVerifier(), "", ConsentType.getVerifier()};
                        return newMessageInfo(defaultInstance, "", objArr);
                    case 4:
                        return defaultInstance;
                    case 5:
                        com.google.protobuf.Parser<loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair> parser2 = parser;
                        if (parser2 == null) {
                            synchronized (loadMessageDistributionUseCase.ConsentConfig.ConsentTypePair.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    // Lazy parser creation under the ConsentTypePair class lock.
                                    parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                    parser = parser2;
                                }
                            }
                        }
                        return parser2;
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Consent types with numbers 0 to 4; ConsentTypePair and ConsentEntry store these numbers
         * and convert them back with forNumber.
         */
        public enum ConsentType implements com.google.protobuf.Internal.EnumLite {
            CONSENT_TYPE_UNSPECIFIED(0),
            AD_STORAGE(1),
            ANALYTICS_STORAGE(2),
            AD_USER_DATA(3),
            AD_PERSONALIZATION(4);

            /**
             * Static EnumLiteMap instance kept on the enum, from a class defined elsewhere.
             */
            private static final com.google.protobuf.Internal.EnumLiteMap<ConsentType> converter = new patchFavBuildingsUseCase();
            private final int value;

            private ConsentType(int i) {
                this.value = i;
            }

            @Override // java.lang.Object
            public final String toString() {
                // Same format as ConsentStatus.toString: class name, identity hash in hex, number,
                // then name.
                return "" + getClass().getName() + "" + Integer.toHexString(System.identityHashCode(this)) + "" + this.value + "" + name() + "";
            }

            @Override // o.IssueTypeModel
            public final int getNumber() {
                // Returns the number given to the constructor, for example 3 for AD_USER_DATA.
                return this.value;
            }

            /**
             * Checks the numbers one at a time: 0 to 4 return their constants, and anything else,
             * such as 5, returns null.
             */
            public static ConsentType forNumber(int i) {
                if (i == 0) {
                    return ConsentType.CONSENT_TYPE_UNSPECIFIED;
                }
                if (i == 1) {
                    return ConsentType.AD_STORAGE;
                }
                if (i == 2) {
                    return ConsentType.ANALYTICS_STORAGE;
                }
                if (i == 3) {
                    return ConsentType.AD_USER_DATA;
                }
                if (i != 4) {
                    return null;
                }
                return ConsentType.AD_PERSONALIZATION;
            }

            public static com.google.protobuf.Internal.EnumVerifier getVerifier() {
                // Returns a shared verifier instance defined elsewhere, which is put next to every
                // ConsentType field in the field descriptions.
                return loadMessageTemplateUseCase.INSTANCE;
            }
        }

        /**
         * Label with two strings, both starting non-null; only text has a getter.
         */
        public static final class Label extends com.google.protobuf.GeneratedMessageLite<Label, Label.Builder> {
            private static volatile com.google.protobuf.Parser<Label> parser;
            private static final Label defaultInstance;
            private int bitField0_;
            private String text_;
            private String title_;

            private Label() {
                // Both strings start from the same non-null literal.
                String defaultInstance = "";
                this.text_ = defaultInstance;
                this.title_ = defaultInstance;
            }

            public final String getText() {
                return this.text_;
            }

            // Dispatches the generated-message operations by method index.
            @Override
            protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                    case 1:
                        return new Label();
                    case 2:
                        return new Label.Builder();
                    case 3:
                        // One entry per field: the bit field and the two strings.
                        Object[] objArr = {"", "", ""};
                        return newMessageInfo(defaultInstance, "", objArr);
                    case 4:
                        return defaultInstance;
                    case 5:
                        com.google.protobuf.Parser<Label> parser2 = parser;
                        if (parser2 == null) {
                            synchronized (Label.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    // Lazy parser creation under the Label class lock.
                                    parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                    parser = parser2;
                                }
                            }
                        }
                        return parser2;
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Label, Label.Builder> {
                private Builder() {
                    super(Label.defaultInstance);
                }
            }

            static {
                // Creates and registers Label's default instance.
                Label instance = new Label();
                defaultInstance = instance;
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Label.class, instance);
            }
        }

        public final List<ConsentEntry> getTargetsList() {
            // These list getters return the backing lists directly.
            return this.targets_;
        }

        public final List<ConsentTypePair> getConditionsList() {
            return this.conditions_;
        }

        public final List<Label> getLabelsList() {
            return this.labels_;
        }

        public final boolean isEnabled() {
            return this.enabled_;
        }

        public final boolean hasBitField0() {
            // Reports bit 1 of the presence field; enabled_ has no has method of its own.
            return (this.bitField0_ & 1) != 0;
        }

        static {
            // Must run before getDefaultInstance is used, for example by Message.getRequest on an
            // unset request.
            loadMessageDistributionUseCase.ConsentConfig instance = new loadMessageDistributionUseCase.ConsentConfig();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.ConsentConfig.class, instance);
        }

        public static loadMessageDistributionUseCase.ConsentConfig getDefaultInstance() {
            // Used by Message.getRequest when the request field is null.
            return defaultInstance;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            // Same seven-case routing as in the other messages.
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new loadMessageDistributionUseCase.ConsentConfig();
                case 2:
                    return new loadMessageDistributionUseCase.ConsentConfig.Builder();
                case 3:
                    // ConsentEntry.class appears twice because both targets and extras hold
                    // ConsentEntry elements; ConsentTypePair and Label cover the other two lists.
                    Object[] objArr = {"", "", ConsentEntry.class, "", ConsentTypePair.class, "", Label.class, "", "", ConsentEntry.class};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<loadMessageDistributionUseCase.ConsentConfig> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (loadMessageDistributionUseCase.ConsentConfig.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the ConsentConfig class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * One consent decision: a type number and a status number, each converted through its
         * enum's forNumber.
         */
        public static final class ConsentEntry extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.ConsentConfig.ConsentEntry, loadMessageDistributionUseCase.ConsentConfig.ConsentEntry.Builder> {
            private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.ConsentConfig.ConsentEntry> parser;
            private static final ConsentEntry defaultInstance;
            private int bitField0_;
            /**
             * Both start at 0, so a default entry reads as CONSENT_TYPE_UNSPECIFIED with
             * CONSENT_STATUS_UNSPECIFIED.
             */
            private int status_;
            private int type_;

            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConsentEntry, ConsentEntry.Builder> {
                private Builder() {
                    super(ConsentEntry.defaultInstance);
                }
            }

            static {
                // The static block sits above the constructor, but the order has no effect: it
                // runs once when the class is initialized and creates the instance itself.
                ConsentEntry instance = new ConsentEntry();
                defaultInstance = instance;
                com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConsentEntry.class, instance);
            }

            private ConsentEntry() {
            }

            public final ConsentStatus getStatus() {
                ConsentStatus forNumber = ConsentStatus.forNumber(this.status_);
                // A stored status of 2 reads as DENIED; 3 or more reads as
                // CONSENT_STATUS_UNSPECIFIED, not null.
                return forNumber == null ? ConsentStatus.CONSENT_STATUS_UNSPECIFIED : forNumber;
            }

            public final ConsentType getType() {
                ConsentType forNumber = ConsentType.forNumber(this.type_);
                // Same mapping for the type, with the same fallback to CONSENT_TYPE_UNSPECIFIED.
                return forNumber == null ? ConsentType.CONSENT_TYPE_UNSPECIFIED : forNumber;
            }

            // Dispatches the generated-message operations by method index.
            @Override
            protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                    case 1:
                        return new ConsentEntry();
                    case 2:
                        return new ConsentEntry.Builder();
                    case 3:
                        // The type field's entry is paired with ConsentType's verifier and the
                        // status field's entry with ConsentStatus's.
                        Object[] objArr = {"", "", ConsentType.getVerifier(), "", ConsentStatus.getVerifier()};
                        return newMessageInfo(defaultInstance, "", objArr);
                    case 4:
                        return defaultInstance;
                    case 5:
                        com.google.protobuf.Parser<ConsentEntry> parser2 = parser;
                        if (parser2 == null) {
                            synchronized (ConsentEntry.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    // Lazy parser creation under the ConsentEntry class lock.
                                    parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                    parser = parser2;
                                }
                            }
                        }
                        return parser2;
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
        }
    }

    /**
     * Attachment with two strings and no accessors here; it is reached as an element of Draft's
     * attachments list.
     */
    public static final class Attachment extends com.google.protobuf.GeneratedMessageLite<Attachment, Attachment.Builder> {
        private static volatile com.google.protobuf.Parser<Attachment> parser;
        private static final Attachment defaultInstance;
        private int bitField0_;
        private String fileName_;
        private String mimeType_;

        private Attachment() {
            // Both strings start from the same non-null literal.
            String defaultInstance = "";
            this.fileName_ = defaultInstance;
            this.mimeType_ = defaultInstance;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new Attachment();
                case 2:
                    return new Attachment.Builder();
                case 3:
                    // One entry per field: the bit field and the two strings.
                    Object[] objArr = {"", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<Attachment> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Attachment.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the Attachment class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Attachment, Attachment.Builder> {
            private Builder() {
                super(Attachment.defaultInstance);
            }
        }

        static {
            // Creates and registers Attachment's default instance.
            Attachment instance = new Attachment();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Attachment.class, instance);
        }
    }

    /**
     * Retry settings held as three ints. Unlike the other messages, its defaults are not zero.
     */
    public static final class RetryPolicy extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.RetryPolicy, loadMessageDistributionUseCase.RetryPolicy.Builder> {
        private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.RetryPolicy> parser;
        private static final loadMessageDistributionUseCase.RetryPolicy defaultInstance;
        private int bitField0_;
        private int maxAttempts_;
        private int retryDelay_;
        private int timeoutSeconds_;

        private RetryPolicy() {
            // The constructor sets 14, 11 and 60, and because the default instance is made with
            // this constructor, an unset RetryPolicy reads these values and not 0.
            this.maxAttempts_ = 14;
            this.retryDelay_ = 11;
            this.timeoutSeconds_ = 60;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new loadMessageDistributionUseCase.RetryPolicy();
                case 2:
                    return new loadMessageDistributionUseCase.RetryPolicy.Builder();
                case 3:
                    // One entry per field: the bit field and the three ints.
                    Object[] objArr = {"", "", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<loadMessageDistributionUseCase.RetryPolicy> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (loadMessageDistributionUseCase.RetryPolicy.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the RetryPolicy class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.RetryPolicy, loadMessageDistributionUseCase.RetryPolicy.Builder> {
            private Builder() {
                super(loadMessageDistributionUseCase.RetryPolicy.defaultInstance);
            }
        }

        static {
            // The default instance made here holds the 14, 11 and 60 set by the constructor.
            loadMessageDistributionUseCase.RetryPolicy instance = new loadMessageDistributionUseCase.RetryPolicy();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.RetryPolicy.class, instance);
        }
    }

    /**
     * Draft with a name, a hidden flag and a repeated list of Attachment messages.
     */
    public static final class Draft extends com.google.protobuf.GeneratedMessageLite<loadMessageDistributionUseCase.Draft, loadMessageDistributionUseCase.Draft.Builder> {
        private static volatile com.google.protobuf.Parser<loadMessageDistributionUseCase.Draft> parser;
        private static final loadMessageDistributionUseCase.Draft defaultInstance;
        /**
         * Starts as the shared unmodifiable empty list.
         */
        private com.google.protobuf.Internal.ProtobufList<Attachment> attachments_;
        private int bitField0_;
        private boolean hidden_;
        private String name_;

        private Draft() {
            String defaultInstance = "";
            // The name starts non-null and hidden_ starts false.
            this.name_ = defaultInstance;
            this.attachments_ = emptyProtobufList();
        }

        public final String getName() {
            return this.name_;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new loadMessageDistributionUseCase.Draft();
                case 2:
                    return new loadMessageDistributionUseCase.Draft.Builder();
                case 3:
                    // Attachment.class is listed so the library can create list elements while
                    // parsing.
                    Object[] objArr = {"", "", "", Attachment.class, ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<loadMessageDistributionUseCase.Draft> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (loadMessageDistributionUseCase.Draft.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the Draft class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<loadMessageDistributionUseCase.Draft, loadMessageDistributionUseCase.Draft.Builder> {
            private Builder() {
                super(loadMessageDistributionUseCase.Draft.defaultInstance);
            }
        }

        static {
            // Creates and registers Draft's default instance.
            loadMessageDistributionUseCase.Draft instance = new loadMessageDistributionUseCase.Draft();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(loadMessageDistributionUseCase.Draft.class, instance);
        }
    }

    /**
     * Tag with a name and a color, both starting non-null; Message holds these in its tags list.
     */
    public static final class Tag extends com.google.protobuf.GeneratedMessageLite<Tag, Tag.Builder> {
        private static volatile com.google.protobuf.Parser<Tag> parser;
        private static final Tag defaultInstance;
        private String color_;
        private int bitField0_;
        private String name_;

        private Tag() {
            // Both strings start from the same non-null literal.
            String defaultInstance = "";
            this.name_ = defaultInstance;
            this.color_ = defaultInstance;
        }

        public final String getName() {
            return this.name_;
        }

        public final String getColor() {
            return this.color_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Tag, Tag.Builder> {
            private Builder() {
                super(Tag.defaultInstance);
            }
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new Tag();
                case 2:
                    return new Tag.Builder();
                case 3:
                    // One entry per field: the bit field, the name and the color.
                    Object[] objArr = {"", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<Tag> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Tag.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the Tag class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Creates and registers Tag's default instance.
            Tag instance = new Tag();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Tag.class, instance);
        }
    }

    /**
     * Header with title, subtitle, summary and a level. Message.getHeader returns this class's
     * default instance when no header is set.
     */
    public static final class Header extends com.google.protobuf.GeneratedMessageLite<Header, Header.Builder> {
        private static volatile com.google.protobuf.Parser<Header> parser;
        private static final Header defaultInstance;
        private int bitField0_;
        /**
         * Starts at 0 and has no accessor in this class.
         */
        private int level_;
        private String subtitle_;
        private String summary_;
        private String title_;

        public final String getSubtitle() {
            return this.subtitle_;
        }

        private Header() {
            // All three strings start from the same non-null literal, so getters on the default
            // header do not return null.
            String defaultInstance = "";
            this.title_ = defaultInstance;
            this.subtitle_ = defaultInstance;
            this.summary_ = defaultInstance;
        }

        public static Header getDefaultInstance() {
            // Returned by Message.getHeader in place of a null header.
            return defaultInstance;
        }

        // Dispatches the generated-message operations by method index.
        @Override
        protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (loadMessageAudienceUseCase.METHOD_INDEX[method.ordinal()]) {
                case 1:
                    return new Header();
                case 2:
                    return new Header.Builder();
                case 3:
                    // One entry per field: the bit field, the level and the three strings.
                    Object[] objArr = {"", "", "", "", ""};
                    return newMessageInfo(defaultInstance, "", objArr);
                case 4:
                    return defaultInstance;
                case 5:
                    com.google.protobuf.Parser<Header> parser2 = parser;
                    if (parser2 == null) {
                        synchronized (Header.class) {
                            parser2 = parser;
                            if (parser2 == null) {
                                // Lazy parser creation under the Header class lock.
                                parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                                parser = parser2;
                            }
                        }
                    }
                    return parser2;
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public final String getTitle() {
            return this.title_;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Header, Header.Builder> {
            private Builder() {
                super(Header.defaultInstance);
            }
        }

        static {
            // Creates and registers Header's default instance; Message.getHeader relies on it
            // being set up.
            Header instance = new Header();
            defaultInstance = instance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Header.class, instance);
        }
    }
}
