/*
 * Sets up a rule-driven configuration reader. read(getPriority) registers path patterns against
 * action factories, and write(getServiceType) pairs classes with default handler instances.
 * read(setStatuses) hands input to a handler only after giving it this object's
 * MediaSessionCompatResultReceiverWrapper. The class is abstract and its setup methods are public
 * and not final, so subclasses can add or replace registrations. IconCompatParcelizer runs the
 * superclass step before the RemoteActionCompatParcelizer field's own step.
 */
package o;

public abstract class getStatusOnhold<E> extends getAcknowledge {
    @Override
    public void read(getPriority ruleStore) {
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/variable"), ProxyInfoEntityCompanionio_realm_kotlin_fields5::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/property"), ProxyInfoEntityCompanionio_realm_kotlin_fields5::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/substitutionProperty"), ProxyInfoEntityCompanionio_realm_kotlin_fields5::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/import"), setFetchedItems::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/timestamp"), ProxyInfoEntityCompanionio_realm_kotlin_primaryKey1::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/shutdownHook"), ProxyInfoEntityCompanionio_realm_kotlin_fields3::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/sequenceNumberGenerator"), ProxyInfoEntityCompanionio_realm_kotlin_fields6::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/define"), getAvailableItems::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/evaluator"), getFetchingLimit::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/contextProperty"), ProxyInfoEntity::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/conversionRule"), getFetchedItems::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/statusListener"), ProxyInfoEntityCompanionio_realm_kotlin_fields4::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/appender"), PermissionsEntityCompanionio_realm_kotlin_fields7::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/appender/appender-ref"), PermissionsEntityFactory::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("configuration/newRule"), ProxyInfoEntityCompanionio_realm_kotlin_fields1::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/param"), setFetchingLimit::new);
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/if"), ProxyInfoEntityCompanionio_realm_kotlin_fields8::new);
        ruleStore.MediaBrowserCompatCustomActionResultReceiver("if");
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/if/then"), getReadingDataType::new);
        ruleStore.MediaBrowserCompatCustomActionResultReceiver("then");
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/if/else"), ProxyInfoEntityCompanionio_realm_kotlin_fields7::new);
        ruleStore.MediaBrowserCompatCustomActionResultReceiver("else");
        ruleStore.RemoteActionCompatParcelizer(new getFilterPersonAssigneeList("*/appender/sift"), ProxyInfoEntityCompanionio_realm_kotlin_fields2::new);
        ruleStore.MediaBrowserCompatCustomActionResultReceiver("sift");
    }

    @Override
    public void read(setStatuses setstatuses) {
        // A new handler is made on every call, so handlers are never reused between inputs. The
        // cast below requires that handler to implement component7. The field is handed over
        // before the input, so the handler already holds it while it processes setstatuses.
        ReadingEntityCompanionio_realm_kotlin_fields4 handler = new ReadingEntityCompanionio_realm_kotlin_fields10();
        ((component7) handler).IconCompatParcelizer(this.MediaSessionCompatResultReceiverWrapper);
        handler.MediaBrowserCompatCustomActionResultReceiver(setstatuses);
    }

    /**
     * Performs the same two steps as read(setStatuses), but on a caller-supplied handler. That
     * handler must also be a component7, or the cast throws ClassCastException.
     */
    protected final void read(ReadingEntityCompanionio_realm_kotlin_fields4 handler, setStatuses setstatuses) {
        ((component7) handler).IconCompatParcelizer(this.MediaSessionCompatResultReceiverWrapper);
        handler.MediaBrowserCompatCustomActionResultReceiver(setstatuses);
    }

    @Override
    protected final void RemoteActionCompatParcelizer(getFilterTeamAssigneeList filterTeamAssigneeList) {
        // Replaces whatever factory the field held with a getUpdatedSince constructor reference.
        filterTeamAssigneeList.MediaBrowserCompatMediaItem = getUpdatedSince::new;
    }

    @Override
    public final void IconCompatParcelizer() {
        // The superclass work runs first; only after it finishes is RemoteActionCompatParcelizer
        // called on the inherited field.
        super.IconCompatParcelizer();
        this.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
    }

    @Override
    public void write(getServiceType getservicetype) {
        // Fifteen class-to-instance pairs are registered. Each call creates new handler objects,
        // so two getServiceType targets set up here do not share instances.
        getservicetype.RemoteActionCompatParcelizer(setProperty.class, new PermissionsEntityCompanionio_realm_kotlin_fields6());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields2.class, new getWrite());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields12.class, new setRead());
        getservicetype.RemoteActionCompatParcelizer(setPriority.class, new setIHaveAPhonyId());
        getservicetype.RemoteActionCompatParcelizer(setModuleName.class, new setAssign());
        getservicetype.RemoteActionCompatParcelizer(setSortBy.class, new setCreate());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields14.class, new setStatusOnhold());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields10.class, new setUpdate());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields16.class, new setStatusCompleted());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields4.class, new setStatusOpen());
        getservicetype.RemoteActionCompatParcelizer(setIssueType.class, new getStatusCancelled());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields8.class, new getStatusOpen());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields9.class, new setAcknowledge());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields3.class, new getWorkOrderId());
        getservicetype.RemoteActionCompatParcelizer(SaveFilterEntityCompanionio_realm_kotlin_fields15.class, new getUpdate());
    }
}
