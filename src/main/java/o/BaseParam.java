package o;

public abstract class BaseParam implements Describable {

  @Override public final int describeContents() {
    return 0;
  }
}
