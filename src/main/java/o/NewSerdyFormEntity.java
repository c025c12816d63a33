package o;

public final class NewSerdyFormEntity {
   /**
    * getLevel always returns this same constant.
    */
   private static final setArrivedAt Verbose = setArrivedAt.Verbose;

   public static final setArrivedAt getLevel() {
      return Verbose;
   }
}
