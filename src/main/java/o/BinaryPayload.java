package o;

public interface BinaryPayload {

    /**
     * Secondary byte array returned alongside the main one from getBytes.
     */
    byte[] getExtraBytes();

    byte[] getBytes();
}
