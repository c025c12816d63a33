/*
 * Implements getPhoneTypeannotations with three methods. Each one throws NoSuchMethodError, so
 * none of them ever returns a value.
 */
package o;

final class ReadingModel implements getPhoneTypeannotations {
    @Override
    public final NewVisitorRequestBodyserializer RemoteActionCompatParcelizer() {
        throw new NoSuchMethodError();
    }

    @Override
    public final getFieldTypeannotations read() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean MediaBrowserCompatCustomActionResultReceiver() {
        throw new NoSuchMethodError();
    }
}
