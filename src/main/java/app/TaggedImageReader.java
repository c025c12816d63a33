/*
 * Wraps an ImageReaderHandle and forwards every call to it, except that each acquired image is
 * rewrapped to carry a tag from a single pending ProcessingRequest. acceptRequest must be called
 * before each acquire: it rejects a new request while one is pending, and wrapImage consumes the
 * request, so requests and images pair one to one. Listeners are re-registered so they receive
 * this wrapper rather than the delegate.
 */
package app;

import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class TaggedImageReader implements ImageReaderHandle
{
    private ProcessingRequest pendingRequest;
    private final ImageReaderHandle delegate;
    
    TaggedImageReader(final ImageReaderHandle delegate) {
        this.delegate = delegate;
    }
    
    void acceptRequest(final ProcessingRequest request) {
        // Throws when the previous request has not yet been matched to an image.
        if ((this.pendingRequest == null ? 1 : 0) == 0) {
            throw new IllegalStateException("Pending request should be null");
        }
        this.pendingRequest = request;
    }
    
    @Override
    public CapturedImage acquireLatestImage() {
        return this.wrapImage(this.delegate.acquireLatestImage());
    }
    
    @Override
    public CapturedImage acquireNextImage() {
        return this.wrapImage(this.delegate.acquireNextImage());
    }
    
    @Override
    public void close() {
        this.delegate.close();
    }
    
    @Override
    public int getHeight() {
        return this.delegate.getHeight();
    }
    
    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }
    
    @Override
    public int getImageFormat() {
        return this.delegate.getImageFormat();
    }
    
    @Override
    public int getMaxImages() {
        return this.delegate.getMaxImages();
    }
    
    @Override
    public Surface getSurface() {
        return this.delegate.getSurface();
    }
    
    @Override
    public void setOnImageAvailableListener(final ImageReaderHandle.ImageAvailableListener listener, final Executor executor) {
        // The lambda ignores the delegate's reader argument and passes this wrapper instead, so a
        // listener that acquires from its argument gets tagged images.
        this.delegate.setOnImageAvailableListener(reader -> listener.onImageAvailable(this), executor);
    }
    
    @Override
    public void clearOnImageAvailableListener() {
        this.delegate.clearOnImageAvailableListener();
    }
    
    // Tags the image with the pending request, which is consumed.
    private CapturedImage wrapImage(final CapturedImage image) {
        // A null image, meaning none was available, returns early and leaves the pending request
        // in place for the next acquire.
        if (image == null) {
            return null;
        }
        final ProcessingRequest request = this.pendingRequest;
        if ((request != null ? 1 : 0) == 0) {
            throw new IllegalStateException("Pending request should not be null");
        }
        // Only the first tag value is used; getTagValues() must be non-empty, or get(0) throws.
        final TagBundle tagBundle = TagBundle.ofPair(new Pair<>(request.getTagKey(), this.pendingRequest.getTagValues().get(0)));
        this.pendingRequest = null;
        // The size is copied from the image itself and its timestamp is kept; only the tag bundle
        // is added.
        return new ResizedImage(image, new Size(image.getWidth(), image.getHeight()), new TaggedImageInfo(new TaggedTimestamp(tagBundle, image.getImageInfo().getTimestamp())));
    }
}
