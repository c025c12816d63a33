/*
 * A socket sender that switches to TLS. start builds an SSLContext from SSL settings it creates
 * lazily, sets the sender's context on the parameter settings, and wraps the context's socket
 * factory so the base class opens its sockets through it. getSocketFactory returns null until
 * start gets that far.
 */
package app;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;

public class SslSocketSender extends SocketSender implements SslConfigurable {
    private SslSettings factory;
    private SocketFactory socketFactory;

    @Override
    protected final SocketFactory getSocketFactory() {
        return this.socketFactory;
    }

    @Override
    protected final boolean start() {
        try {
            if (this.factory == null) {
                this.factory = new SslSettings();
            }
            // Creating the SSL context comes first; if it throws, no socket factory is built.
            SSLContext context = this.factory.createContext(this);
            if (this.factory == null) {
                this.factory = new SslSettings();
            }
            SslSettings settings = this.factory;
            if (settings.parameters == null) {
                settings.parameters = new SslParameterSettings();
            }
            SslParameterSettings parameters = settings.parameters;
            parameters.setContext(getContext());
            this.socketFactory = new ConfiguredSslSocketFactory(parameters, context.getSocketFactory());
            return super.start();
        } catch (Exception e) {
            // Any exception during setup is reported through addError and start returns false, so
            // the base start is never called.
            addError(e.getMessage(), e);
            return false;
        }
    }
}
