package o;

public interface DrawerArrowDrawable<I, O> {
    O apply(I input);
}
