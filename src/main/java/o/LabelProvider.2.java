package o;

public interface LabelProvider {
   /**
    * Supplies the label as a StatusFilterButton holding a String.
    */
   StatusFilterButton<String> getLabel();
}
