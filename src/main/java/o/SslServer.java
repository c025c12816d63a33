/*
 * Sets up SSL before running the base server. run lazily creates the context factory, builds an
 * SSL context, initialises the factory's config with the server context, and wraps the SSL
 * context's socket factory. createServerSocketFactory returns that wrapper, so it gives null until
 * run has assigned it.
 */
package o;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;

public abstract class SslServer<E> extends Server<E> implements SslSupport {
    private SslContextFactory sslContextFactory;
    private ServerSocketFactory serverSocketFactory;

    @Override
    protected final ServerSocketFactory createServerSocketFactory() {
        return serverSocketFactory;
    }

    @Override
    public final void run() {
        try {
            if (sslContextFactory == null) {
                sslContextFactory = new SslContextFactory();
            }
            final SSLContext context = sslContextFactory.createSslContext(this);
            if (sslContextFactory == null) {
                sslContextFactory = new SslContextFactory();
            }
            final SslContextFactory factory = sslContextFactory;
            if (factory.config == null) {
                factory.config = new SslConfig();
            }
            final SslConfig config = factory.config;
            config.init(getContext());
            serverSocketFactory = new SslServerSocketFactory(config, context.getServerSocketFactory());
            super.run();
        } catch (final Exception e) {
            // Any failure during setup or the base run is reported through handleError instead of
            // being thrown.
            handleError(e.getMessage(), e);
        }
    }
}
