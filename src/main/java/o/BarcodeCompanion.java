/*
 * Loads images from data URLs. BarcodeCompanion accepts any model whose string form starts with
 * "data:image" and builds a load request whose fetcher decodes that string. Factory supplies the
 * decoder. The decoder checks for the ";base64" marker, Base64-decodes the payload into an
 * in-memory InputStream, and closes that stream on cleanup. DataUrlFetcher decodes on the calling
 * thread in loadData and reports IllegalArgumentException as a load failure. It keeps the decoded
 * result so that cleanup can hand it back to the decoder's close.
 */
package o;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BarcodeCompanion<Model, Data> implements BuildingIssueType<Model, Data> {
   /**
    * Every fetcher this loader builds shares this decoder, which sets the data type and how
    * decoding and closing work.
    */
   private final DataDecoder<Data> decoder;

   public BarcodeCompanion(DataDecoder<Data> decoder) {
      this.decoder = decoder;
   }

   @Override
   public final boolean handles(Model model) {
      // Only the prefix is checked here. The decoder checks it again and validates the rest, so a
      // string with a bad payload is accepted here and fails later in loadData.
      return model.toString().startsWith("data:image");
   }

   @Override
   public final BuildingIssueType.LoadRequest<Data> buildLoadData(Model model, int width, int height, LoadOptions options) {
      UserCredentials credentials = new UserCredentials(model);
      // Width, height and options are ignored. The model's full string is passed to the fetcher,
      // so no decoding happens until loadData.
      return new BuildingIssueType.LoadRequest<>(credentials, new BarcodeCompanion.DataUrlFetcher<>(model.toString(), this.decoder));
   }

   public interface DataDecoder<Data> {
      Class<Data> getDataClass();

      Data decode(String url);

      void close(Data data) throws IOException;
   }

   static final class DataUrlFetcher<Data> implements OrganizationType<Data> {
      /**
       * loadData sets this and cleanup reads it, so cleanup closes whatever the last decode
       * produced.
       */
      private Data data;
      private final BarcodeCompanion.DataDecoder<Data> decoder;
      private final String url;

      DataUrlFetcher(String url, BarcodeCompanion.DataDecoder<Data> decoder) {
         this.url = url;
         this.decoder = decoder;
      }

      @Override
      public final Class<Data> getDataClass() {
         return this.decoder.getDataClass();
      }

      @Override
      public final void cancel() {
      }

      @Override
      public final void loadData(LoadPriority priority, OrganizationType.FetchCallback<? super Data> callback) {
         try {
            // The result is stored before the callback runs, so cleanup can close it later.
            callback.onDataReady(this.data = this.decoder.decode(this.url));
         } catch (IllegalArgumentException e) {
            // Android's Base64.decode also throws IllegalArgumentException on bad base64, so
            // malformed payloads are reported here too. Other exceptions propagate to the caller.
            callback.onLoadFailed(e);
         }
      }

      @Override
      public final DataOrigin getDataOrigin() {
         return DataOrigin.LOCAL;
      }

      @Override
      public final void cleanup() {
         try {
            this.decoder.close(this.data);
         } catch (IOException e) {
            // Failures while closing are ignored.
         }
      }
   }

   public static final class Factory<Model> implements ChargeCode<Model, InputStream> {
      private final BarcodeCompanion.DataDecoder<InputStream> decoder;

      public Factory() {
         Factory<Model> factory = this;
         this.decoder = new BarcodeCompanion.DataDecoder<InputStream>() {
            @Override
            public final Class<InputStream> getDataClass() {
               return InputStream.class;
            }

            @Override
            public final InputStream decode(String url) {
               if (!url.startsWith("data:image")) {
                  throw new IllegalArgumentException("Not a valid image data URL.");
               } else {
                  // For "data:image/png;base64,AAAA" this finds the separator before "AAAA", and
                  // the header before it must end in ";base64".
                  int commaIndex = url.indexOf(44);
                  if (commaIndex == -1) {
                     throw new IllegalArgumentException("Missing comma in data URL.");
                  } else if (!url.substring(0, commaIndex).endsWith(";base64")) {
                     throw new IllegalArgumentException("Not a base64 image data URL.");
                  } else {
                     // Flag 0 is Base64.DEFAULT, and the whole payload is decoded into memory at
                     // once.
                     byte[] bytes = Base64.decode(url.substring(commaIndex + 1), 0);
                     return new ByteArrayInputStream(bytes);
                  }
               }
            }

            @Override
            public final void close(InputStream stream) throws IOException {
               stream.close();
            }
         };
      }

      @Override
      public final BuildingIssueType<Model, InputStream> build(BusinessObject object) {
         // Each build returns a new loader that shares this factory's single decoder. The argument
         // is unused.
         return new BarcodeCompanion<>(this.decoder);
      }
   }
}
