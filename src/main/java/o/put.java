/*
 * Runs captured images through a chain of processing stages that ends in an in-memory image or in
 * a file saved to disk. configure must be called first: it installs a listener that hands each
 * non-aborted packet to the executor, and it builds the stages. processInput then picks the
 * in-memory or on-disk path from the request. Each result or error reaches the request through the
 * executor from setLastVerticalBias.write(). Bitmap effects and forced reprocessing send JPEG
 * bytes through decode, effect and re-encode steps.
 */
package o;

import android.graphics.Bitmap;

import java.util.Objects;
import java.util.concurrent.Executor;

public class put {
  final Executor executor;
  
  final ConstraintLayout effect;
  
  private final boolean forceReprocess;
  
  private final getReleaseBlock flags;
  
  private getSharedValues<InputPacket, Packet<CapturedImage>> inputProcessor;
  
  private getSharedValues<indexOfNull.Input, Packet<byte[]>> imageToJpeg;
  
  private getSharedValues<Packet<byte[]>, Packet<Bitmap>> jpegToBitmap;
  
  private getSharedValues<containsValue.Input, Packet<byte[]>> bitmapToJpeg;
  
  private getSharedValues<equals.Input, DiskOutput.Results> diskSaver;
  
  private getSharedValues<Packet<CapturedImage>, CapturedImage> imageOutput;
  
  private getSharedValues<Packet<byte[]>, Packet<CapturedImage>> jpegToImage;
  
  private getSharedValues<Packet<Bitmap>, Packet<Bitmap>> bitmapEffect;
  
  private Config config;
  
  put(Executor executor, ConstraintLayout effect) {
    this(executor, effect, setOnShow.getAll());
  }
  
  put(Executor executor, ConstraintLayout effect, getReleaseBlock flags) {
    // When setOnShow reports a setTransitionListener entry, the executor is wrapped by
    // setLastVerticalBias.read instead of being used as given.
    if (setOnShow.get(setTransitionListener.class) != null) {
      this.executor = setLastVerticalBias.read(executor);
    } else {
      this.executor = executor;
    } 
    this.effect = effect;
    this.flags = flags;
    // Read once here. It forces the JPEG round trip in write and the building of jpegToImage in
    // configure.
    this.forceReprocess = flags.read(setState.class);
  }
  
  public Void configure(Config config) {
    this.config = config;
    // Each incoming packet is processed on the executor unless its request was aborted.
    config.write().listener = input -> {
        if (input.getRequest().isAborted())
          return; 
        this.executor.execute(() -> processInput(input));
      };
    this.inputProcessor = new indexOfKey();
    this.imageToJpeg = new indexOfNull(this.flags);
    this.jpegToBitmap = new retainAll();
    this.bitmapToJpeg = new containsValue();
    this.diskSaver = new equals();
    this.imageOutput = new getOrDefault();
    // jpegToImage is built only under these conditions, and write calls it only on its reprocess
    // path for output format 256.
    if (config.getInputFormat() == 35 || this.effect != null || this.forceReprocess)
      this.jpegToImage = new ensureCapacity(); 
    if (this.effect != null)
      this.bitmapEffect = new containsKey(this.effect); 
    return null;
  }
  
  public void write() {}
  
  void processInput(InputPacket input) {
    size request = input.getRequest();
    try {
      if (input.getRequest().isInMemory()) {
        CapturedImage image = write(input);
        setLastVerticalBias.write().execute(() -> request.write(image));
        return;
      } 
      DiskOutput.Results results = processOnDisk(input);
      setLastVerticalBias.write().execute(() -> request.onDiskResult(results));
    } catch (StillCaptureProcessor e) {
      write(request, e);
    } catch (OutOfMemoryError e) {
      write(request, new StillCaptureProcessor(0, "Processing failed due to low memory.", e));
    } catch (RuntimeException e) {
      write(request, new StillCaptureProcessor(0, "Processing failed.", e));
    } 
  }
  
  DiskOutput.Results processOnDisk(InputPacket input) throws StillCaptureProcessor {
    boolean isJpeg;
    if (this.config.getOutputFormat() == 256) {
      isJpeg = true;
    } else {
      isJpeg = false;
    } 
    // Output format 256 is the only one accepted; any other format throws IllegalArgumentException
    // before a stage runs.
    String str = String.format("On-disk capture only support JPEG output format. Output format: %s", new Object[] { Integer.valueOf(this.config.getOutputFormat()) });
    if (!isJpeg)
      throw new IllegalArgumentException(String.valueOf(str)); 
    size request = input.getRequest();
    Packet<CapturedImage> imagePacket = this.inputProcessor.process(input);
    Packet<byte[]> jpegPacket = this.imageToJpeg.process(new setUseCompatPadding(imagePacket, request.getJpegQuality()));
    // The bytes are decoded, given the effect and re-encoded at the request's JPEG quality when
    // the packet asks for reprocessing or an effect is set.
    if (jpegPacket.needsReprocessing() || this.bitmapEffect != null)
      jpegPacket = applyEffect(jpegPacket, request.getJpegQuality()); 
    // Disk capture needs output options. A null value throws NullPointerException here, after
    // encoding has already run.
    return this.diskSaver.process(new CardViewDelegate(jpegPacket, Objects.requireNonNull(request.getOutputOptions())));
  }
  
  CapturedImage write(InputPacket input) throws StillCaptureProcessor {
    size request = input.getRequest();
    Packet<CapturedImage> imagePacket = this.inputProcessor.process(input);
    // Image format 35, an effect or forced reprocessing triggers a round trip through JPEG, but
    // only when the output format is 256; otherwise the packet goes straight to imageOutput.
    if ((imagePacket.getFormat() == 35 || this.bitmapEffect != null || this.forceReprocess) && this.config.getOutputFormat() == 256) {
      Packet<byte[]> jpegPacket = this.imageToJpeg.process(new setUseCompatPadding(imagePacket, request.getJpegQuality()));
      if (this.bitmapEffect != null)
        jpegPacket = applyEffect(jpegPacket, request.getJpegQuality()); 
      imagePacket = this.jpegToImage.process(jpegPacket);
    } 
    return this.imageOutput.process(imagePacket);
  }
  
  private static void write(size request, StillCaptureProcessor error) {
    setLastVerticalBias.write().execute(() -> request.onError(error));
  }
  
  private Packet<byte[]> applyEffect(Packet<byte[]> jpegPacket, int quality) throws StillCaptureProcessor {
    // Only a format 256 packet is decoded to a bitmap; any other format throws
    // IllegalStateException.
    if (jpegPacket.getFormat() != 256)
      throw new IllegalStateException((String)null); 
    Packet<Bitmap> bitmapPacket = this.jpegToBitmap.process(jpegPacket);
    if (this.bitmapEffect != null)
      bitmapPacket = this.bitmapEffect.process(bitmapPacket); 
    // Re-encoding uses the quality passed in, so a request quality of 90 is applied to the edited
    // bitmap.
    return this.bitmapToJpeg.process(new setMinimumHeight(bitmapPacket, quality));
  }
  
  abstract static class Config {
    abstract ConstraintHelper<InputPacket> write();
    
    abstract int getOutputFormat();
    
    abstract int getInputFormat();
  }
  
  abstract static class InputPacket {
    abstract size getRequest();
    
    abstract CapturedImage write();
  }
}
