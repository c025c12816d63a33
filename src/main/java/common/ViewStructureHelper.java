/*
 * Wraps a ViewStructure for content capture and lets callers set its text, class name, text style,
 * content description and bounds. Each public setter casts the stored Object back to ViewStructure
 * and forwards its arguments unchanged through StructureSetters to the ViewStructure method of the
 * same name. getStructure returns the wrapped structure so it can be passed on, for example in the
 * list given to notifyViewsAppeared.
 */
package common;

import android.view.ViewStructure;

public class ViewStructureHelper {
    private final Object structure;

    public static ViewStructureHelper wrap(ViewStructure viewStructure) {
        return new ViewStructureHelper(viewStructure);
    }

    public ViewStructure getStructure() {
        return (ViewStructure) this.structure;
    }

    private ViewStructureHelper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }

    public void setText(CharSequence charSequence) {
        StructureSetters.setTextApi((ViewStructure) this.structure, charSequence);
    }

    public void setClassName(String className) {
        StructureSetters.setClassNameApi((ViewStructure) this.structure, className);
    }

    /**
     * The arguments pass in this order: size, foreground color, background color, style flags. The
     * two color ints can be swapped without a compile error.
     */
    public void setTextStyle(float sizeDp, int fgColor, int bgColor, int style) {
        StructureSetters.setTextStyleApi((ViewStructure) this.structure, sizeDp, fgColor, bgColor, style);
    }

    public void setContentDescription(CharSequence contentDescription) {
        StructureSetters.setContentDescriptionApi((ViewStructure) this.structure, contentDescription);
    }

    /**
     * left and top place the node within its parent, scrollX and scrollY give its scroll, and
     * width and height give its size; all six ints pass straight through.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
        StructureSetters.setDimensApi((ViewStructure) this.structure, left, top, scrollX, scrollY, width, height);
    }

    static class StructureSetters {
        static void setDimensApi(ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
            viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
        }

        static void setTextApi(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setText(charSequence);
        }

        static void setClassNameApi(ViewStructure viewStructure, String className) {
            viewStructure.setClassName(className);
        }

        static void setContentDescriptionApi(ViewStructure viewStructure, CharSequence charSequence) {
            viewStructure.setContentDescription(charSequence);
        }

        static void setTextStyleApi(ViewStructure viewStructure, float sizeDp, int fgColor, int bgColor, int style) {
            viewStructure.setTextStyle(sizeDp, fgColor, bgColor, style);
        }
    }
}
