/*
 * Abstract value type holding an iterable of SyncItem and a byte array, created through the
 * setters and build of its nested abstract Builder.
 */
package o;

public abstract class OrgTenantSearchRepository {

  public abstract Iterable<SyncItem> items();

  public abstract byte[] toBytes();

  public abstract static class Builder {

    public abstract Builder setItems(Iterable<SyncItem> value);

    public abstract Builder setBytes(byte[] value);

    public abstract OrgTenantSearchRepository build();
  }
}
