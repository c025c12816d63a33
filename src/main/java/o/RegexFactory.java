/*
 * Converter that rewrites values with a regex replacement. start reads the first two options as
 * the pattern and the replacement, compiles the pattern and only then calls super.start. transform
 * applies replaceAll once the converter has started and otherwise returns the input unchanged.
 */
package o;

import java.util.List;
import java.util.regex.Pattern;

public class RegexFactory<E> extends TransformingConverter<E> {
    private String regex;
    private Pattern pattern;
    private String replacement;

    @Override
    public final void start() {
        List<String> args = this.optionList;
        if (args == null) {
            addError("at least two options are expected whereas you have declared none");
        } else {
            int size = args.size();
            if (size < 2) {
                addError("at least two options are expected whereas you have declared only " + size + "as [" + args + "]");
            } else {
                this.regex = args.get(0);
                // A bad pattern throws PatternSyntaxException here, before super.start runs.
                this.pattern = Pattern.compile(regex);
                this.replacement = args.get(1);
                super.start();
            }
        }
    }

    @Override
    protected final String transform(E entity, String value) {
        // Before a successful start, pattern is still null.
        if (!started) {
            return value;
        }

        return pattern.matcher(value).replaceAll(replacement);
    }
}
