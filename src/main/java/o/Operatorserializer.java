/*
 * Base ElasticEaseIn with default behaviour: reset throws UnsupportedOperationException, read
 * returns false, and close and write do nothing.
 */
package o;

public abstract class Operatorserializer implements ElasticEaseIn {
    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
    }

    @Override
    public boolean read() {
        return false;
    }

    @Override
    public void write() {
    }
}
