package o;

public interface LabelProvider {
   /**
    * Supplies the label as a com.google.android.gms.tasks.Task holding a String.
    */
   com.google.android.gms.tasks.Task<String> getLabel();
}
