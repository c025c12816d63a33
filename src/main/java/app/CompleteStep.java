/*
 * Holds a step's details, its task repositories, an individual step and a name in final public
 * fields; the nested Builder supplies the starting values of null, an empty list and an empty
 * name.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompleteStep {
    public final StepDetails step;
    public final List<PMTaskRepository> tasks;
    public final IndividualStep individualStep;
    public final String name;

    public static final class Builder {
        public StepDetails step = null;
        public List<PMTaskRepository> tasks = new ArrayList<>();
        public IndividualStep individualStep = null;
        public String name = "";
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through tasks.
     */
    public CompleteStep(StepDetails step, List<PMTaskRepository> tasks, IndividualStep individualStep, String name) { 
        this.step = step;
        this.tasks = tasks;
        this.individualStep = individualStep;
        this.name = name;
    }

    static { 
        Builder builder = new Builder();
        new CompleteStep(builder.step, Collections.unmodifiableList(builder.tasks), builder.individualStep, builder.name);
    }
}
