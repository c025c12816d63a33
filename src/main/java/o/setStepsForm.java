/*
 * Passes an input stream to the superclass constructor together with a fixed list of class names
 * built by classNames(). The list is the only thing this class adds; the stream is handed on
 * unread.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class setStepsForm extends SimplePersonEntityCompanionio_realm_kotlin_fields5 {
    public setStepsForm(InputStream inputStream) throws IOException {
        super(inputStream, classNames());
    }

    /**
     * Builds a fresh, mutable list of 16 names on each call, in the order added and with no
     * duplicates. Array entries use the JVM's array naming, so StackTraceElement[].class.getName()
     * yields "[Ljava.lang.StackTraceElement;" rather than the element name. That is why both the
     * element and the array form of several types are listed.
     */
    private static List<String> classNames() {
        ArrayList<String> classNames = new ArrayList<>();
        classNames.add(PMTaskStepsFormContainerEntityCompanionio_realm_kotlin_fields4.class.getName());
        classNames.add(PMTaskStepsFormContainerEntityCompanionio_realm_kotlin_fields1.class.getName());
        classNames.add(PMTaskStepsFormContainerEntityCompanionio_realm_kotlin_fields5.class.getName());
        classNames.add(PMTaskStepsFormEntityCompanionio_realm_kotlin_fields3.class.getName());
        classNames.add(XmlElemRef.class.getName());
        classNames.add(setRequirement.class.getName());
        classNames.add(MetaEntityCompanionio_realm_kotlin_fields1.class.getName());
        classNames.add(StackTraceElement.class.getName());
        classNames.add(StackTraceElement[].class.getName());
        classNames.add(PMTaskStepsFormEntity.class.getName());
        classNames.add(PMTaskStepsFormEntity[].class.getName());
        classNames.add(PMTaskStepsFormContainerEntityCompanion.class.getName());
        classNames.add(PMTaskStepsFormContainerEntityCompanion[].class.getName());
        classNames.add(PMTaskStepsFormEntityCompanionio_realm_kotlin_fields2.class.getName());
        classNames.add(PMTaskStepsFormEntityCompanionio_realm_kotlin_fields2[].class.getName());
        classNames.add(PMTaskIndividualStepEntityCompanionio_realm_kotlin_fields8.class.getName());
        return classNames;
    }
}
