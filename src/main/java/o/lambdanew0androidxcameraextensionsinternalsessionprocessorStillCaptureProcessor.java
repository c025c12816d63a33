/*
 * AutoCloseable view of an image with int accessors, an Image accessor, a crop-rect setter and an
 * array of entries that each expose a ByteBuffer and two ints.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

public interface lambdanew0androidxcameraextensionsinternalsessionprocessorStillCaptureProcessor extends AutoCloseable
{
    int MediaBrowserCompatCustomActionResultReceiver();
    
    int MediaBrowserCompatSearchResultReceiver();
    
    PreviewProcessor1 RemoteActionCompatParcelizer();
    
    MediaBrowserCompatCustomActionResultReceiver[] read();
    
    Image rf_();
    
    void rg_(final Rect cropRect);
    
    int write();
    
    /**
     * close is redeclared without a throws clause, so try-with-resources callers need not catch
     * Exception.
     */
    @Override
    void close();
    
    public interface MediaBrowserCompatCustomActionResultReceiver
    {
        int IconCompatParcelizer();
        
        ByteBuffer RemoteActionCompatParcelizer();
        
        int write();
    }
}
