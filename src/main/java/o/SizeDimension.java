package o;

public @interface SizeDimension {

    enum Mode {
        DEFAULT,
        SIGNED,
        FIXED
    }

    /**
     * size has no default, so every use of the annotation must supply it.
     */
    int size();

    /**
     * Optional mode, {@link Mode#DEFAULT} unless set.
     */
    Mode mode() default Mode.DEFAULT;
}
