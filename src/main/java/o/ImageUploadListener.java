/*
 * Callbacks for an upload flow: the selected images with their total size, then start, success or
 * cancel.
 */
package o;

import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel;

import java.util.ArrayList;

public interface ImageUploadListener {

    void onImagesSelected(ArrayList<ImageModel> attachmentPaths, int filesTotalSize);

    void onCancel();

    void onSuccess();

    void onStart();
}
