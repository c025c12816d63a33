/*
 * Extends StreamFactory with one accessor returning an AssetUriLoaderFileDescriptorFactory.
 */
package o;

@Priority
public interface DataStreamFactory extends StreamFactory {
    AssetUriLoaderFileDescriptorFactory getStream();
}
