package o;

/** Supertype of Operatorserializer: the members they override. */
public interface ElasticEaseIn {
    void reset();
    void close();
    boolean read();
    void write();
}
