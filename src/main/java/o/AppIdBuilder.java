/*
 * Builds an AppIdMessage starting from its shared default instance. Each setter runs copyOnWrite
 * before handing the repository to the message's accessor, and returns the builder so that calls
 * can be chained.
 */
package o;

public final class AppIdBuilder extends MessageBuilder
{
    private AppIdBuilder()
    {
        super(AppIdMessage.DEFAULT_INSTANCE);
    }

    public final AppIdBuilder setReadRepository(final RepositoryMessage value)
    {
        this.copyOnWrite();
        AppIdMessage.access$2300((AppIdMessage)this.instance, value);
        return this;
    }

    public final AppIdBuilder setWriteRepository(final RepositoryMessage value)
    {
        this.copyOnWrite();
        AppIdMessage.access$3300((AppIdMessage)this.instance, value);
        return this;
    }

    AppIdBuilder(final byte b)
    {
        super(AppIdMessage.DEFAULT_INSTANCE);
    }
}
