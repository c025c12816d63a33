/*
 * Static helpers for camera Image data. toBitmap decodes a single-plane JPEG and can rotate it.
 * convertYuv420ToNv21 packs the three YUV 4:2:0 planes into one NV21 array, with Y first and then
 * V and U alternating; it copies the chroma in bulk when it is already interleaved and otherwise
 * goes through copyPlane. reorderBuffer interleaves the tail of a buffer.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

public final class ImageConversionUtils {
    /**
     * 私有静态单例实例
     */
    private static final ImageConversionUtils instance = new ImageConversionUtils();

    /**
     * 将 JPEG 格式的 Image 对象转换为位图，并按给定角度旋转。
     */
    public static Bitmap toBitmap(Image image, int rotate) {
        // 检查输入的图像格式是否为JPEG
        com.google.android.gms.common.internal.Preconditions.checkArgument(image.getFormat() == ImageFormat.JPEG, "Only JPEG is supported now");
        // 获取输入的图像的Image平面
        Image.Plane[] planes = image.getPlanes();
        // 判断planes是否为空，长度是否为1
        if (planes == null || planes.length != 1) {
            throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
        }
        // 获取平面的ByteBuffer
        ByteBuffer buffer = planes[0].getBuffer();
        // 将buffer的指针指向开头
        buffer.rewind();
        // 获取buffer中剩余数据的数量
        int size = buffer.remaining();
        // 创建一个字节数组以存储buffer中的数据
        byte[] bytes = new byte[size];
        // 将buffer中的数据传输到字节数组中
        buffer.get(bytes);
        // 从字节数组中创建位图
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // 获取位图的宽度和高度
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 如果输入的旋转角度为0，则直接返回位图。
        if (rotate == 0) {
            return Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }
        // 如果输入的旋转角度不为0，则创建一个矩阵对象，并将其旋转为输入的角度
        Matrix matrix = new Matrix();
        // createBitmap sizes the result to the rotated bounds, so 90 or 270 degrees swaps width
        // and height.
        matrix.postRotate((float) rotate);
        // 在输入的位图上应用矩阵对象的旋转变换，并返回其副本。
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Reads samples at the source row and pixel strides and writes them at offset, stepping
     * pixelStride bytes each time, which skips any padding at the end of each row.
     */
    private static final void copyPlane(Image.Plane plane, int w, int h, byte[] nv21Buffer, int offset, int pixelStride) {
        // 获取源数据
        ByteBuffer buffer = plane.getBuffer();
        // 恢复缓冲区
        buffer.rewind();
        // 计算行数
        int rowCount = (buffer.limit() + plane.getRowStride() - 1) / plane.getRowStride();
        // rowCount rounds limit over row stride upward, because the last row may lack padding; for
        // example, stride 1280 and limit 306560 give 240. An empty buffer gives 0 and returns
        // here, which avoids dividing by zero below.
        if (rowCount == 0) {
            return;
        }
        // h / rowCount is 1 for the Y plane and 2 for a half-height chroma plane. With w 640, h
        // 480 and rowCount 240, colCount is 640 / 2 = 320.
        int colCount = w / (h / rowCount);
        int pos = 0, rowOffset = 0;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < colCount; j++) {
                // 逐像素转换
                nv21Buffer[offset] = buffer.get(pos);
                offset += pixelStride;
                // 按源平面的像素步长前进
                pos += plane.getPixelStride();
            }
            rowOffset += plane.getRowStride();
            pos = rowOffset;
        }
    }

    /**
     * 主要功能是将YUV420格式的图像数据转换为NV21格式。
     */
    public static ByteBuffer convertYuv420ToNv21(Image.Plane[] planes, int w, int h) {
        // 计算YUV图像的大小
        int ySize = w * h;
        int uvSize = w * h / 4;
        int nv21Size = ySize + uvSize + uvSize;

        // 创建目标字节数组来存储转换后的NV21图像数据
        byte[] nv21 = new byte[nv21Size];

        // 获取YUV图像的U和V缓冲区
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        int vBufferPosition = vBuffer.position();

        // 记录U缓冲区的限制
        int uBufferLimit = uBuffer.limit();
        // 临时将V的位置后移一位并将U的限制缩减一位
        vBuffer.position(vBufferPosition + 1);
        // After the shift, V must have ySize/2 - 2 bytes remaining (153,598 for 640x480) and match
        // the trimmed U byte for byte. That holds when both planes view one V,U,V,U region in
        // which U starts one byte after V.
        uBuffer.limit(uBufferLimit - 1);

        // 检查U和V缓冲区是否已经包含已交错的U/V数据
        boolean isCbCrInterleaved = vBuffer.remaining() == (ySize + ySize) / 4 - 2 && vBuffer.compareTo(uBuffer) == 0;
        vBuffer.position(vBufferPosition);
        uBuffer.limit(uBufferLimit);

        // 如果已经是交错格式，则可以直接复制所有U/V数据
        if (isCbCrInterleaved) {
            ByteBuffer yBuffer = planes[0].getBuffer();
            yBuffer.get(nv21, 0, ySize);

            uBuffer = planes[1].getBuffer();
            vBuffer = planes[2].getBuffer();
            // The first V byte is written alone. The U buffer then supplies ySize/2 - 1 bytes that
            // already alternate U,V, which completes the NV21 order.
            vBuffer.get(nv21, ySize, 1);
            uBuffer.get(nv21, ySize + 1, (ySize + ySize) / 4 - 1);
        } else {
            // 如果U/V数据没有交错，那么我们需要逐个复制它们并进行交错
            copyPlane(planes[0], w, h, nv21, 0, 1);
            // NV21 places V at the even offsets after Y and U at the odd ones, so V starts at
            // ySize, U at ySize + 1, and both step by 2.
            copyPlane(planes[1], w, h, nv21, ySize + 1, 2);
            copyPlane(planes[2], w, h, nv21, ySize, 2);
        }

        // 返回存储Y和交错U/V数据的目标缓冲区
        return ByteBuffer.wrap(nv21);
    }

    /**
     * Splits the buffer into six chunks of length/6. The first four are copied unchanged, and the
     * last two are interleaved by absolute index: with a chunk size of 2, the tail a0 a1 b0 b1
     * becomes a0 b0 a1 b1.
     */
    public static ByteBuffer reorderBuffer(ByteBuffer buffer, boolean reverse) {
        buffer.rewind();
        int length = buffer.limit();
        int singleCompSize = length / (3 * 2);
        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(length);
        int pos = 0;
        while (pos < 4 * singleCompSize) {
            outputBuffer.put(pos, buffer.get(pos));
            pos++;
        }
        for (int i = 0; i < 2 * singleCompSize; i++) {
            int inputPos = i % 2 * singleCompSize + 4 * singleCompSize + i / 2;
            outputBuffer.put(4 * singleCompSize + i, buffer.get(inputPos));
        }
        return outputBuffer;
    }

    public static ImageConversionUtils getInstance() {
        return instance;
    }

    private ImageConversionUtils() {
    }
}
