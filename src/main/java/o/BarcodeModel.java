/*
 * Base builder for parsing messages from bytes. Each byte-array overload builds a CodedInput and
 * funnels into mergeFrom(CodedInput, ExtensionLookup), which delegates to the subclass's
 * mergeFromInternal. After the merge the input is checked with checkLastTag(0).
 * LaborMaterialWrapperModel passes through unchanged, while any other IOException is wrapped in a
 * RuntimeException naming the builder class. Overloads without an extension argument use
 * ExtensionLookup.EMPTY.
 */
package o;

import java.io.IOException;

public abstract class BarcodeModel<MessageType extends AssetTypeModel<MessageType, BuilderType>, BuilderType extends BarcodeModel<MessageType, BuilderType>> implements MessageBuilder {
   public abstract BuilderType mergeFromInternal(CodedInput input, ExtensionLookup extensions);

   public MessageBuilder mergeFrom(CodedInput input, ExtensionLookup extensions) {
      return this.mergeFromInternal(input, extensions);
   }

   @Override
   public final MessageBuilder mergeFrom(byte[] data, ExtensionLookup extensions) {
      // Parses the whole array, starting at offset 0 for data.length bytes. A null array fails
      // here, before any parsing.
      return this.mergeFrom(data, 0, data.length, extensions);
   }

   @Override
   public final MessageBuilder mergeFrom(byte[] data) {
      return this.mergeFrom(data, 0, data.length);
   }

   public BuilderType mergeFrom(byte[] data, int offset, int length) {
      try {
         try {
            // Keeps the checked catch clause below legal.
            if (false) {
               throw (LaborMaterialWrapperModel) null;
            }
            CodedInput input = CodedInput.newInstance(data, offset, length, false);
            this.mergeFrom(input, ExtensionLookup.EMPTY);
            // Runs only after the merge returns, so the tag check sees the state left by the
            // complete parse.
            input.checkLastTag(0);
            return (BuilderType)this;
         } catch (LaborMaterialWrapperModel e) {
            throw e;
         } catch (IOException e) {
            throw new RuntimeException(this.errorMessage("byte array"), e);
         }
      } catch (Throwable thrown) {
         // Rethrows everything caught above, including the wrapping RuntimeException, without
         // declaring it, so checked throwables leave this method as they are.
         throw sneakyThrow(thrown);
      }
   }

   public BuilderType mergeFrom(byte[] data, int offset, int length, ExtensionLookup extensions) {
      try {
         try {
            // Keeps the checked catch clause below legal.
            if (false) {
               throw (LaborMaterialWrapperModel) null;
            }
            CodedInput input = CodedInput.newInstance(data, offset, length, false);
            this.mergeFrom(input, extensions);
            input.checkLastTag(0);
            return (BuilderType)this;
         } catch (LaborMaterialWrapperModel e) {
            throw e;
         } catch (IOException e) {
            throw new RuntimeException(this.errorMessage("byte array"), e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private final String errorMessage(String source) {
      // For example, a subclass o.Foo yields "Reading o.Foo from a byte array threw an IOException
      // (should never happen)."
      return "Reading " + this.getClass().getName() + " from a " + source + " threw an IOException (should never happen).";
   }

   public abstract BuilderType newBuilderInstance();

   @Override
   public Object clone() {
      // The clone is whatever newBuilderInstance returns. This method copies nothing itself.
      return this.newBuilderInstance();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
