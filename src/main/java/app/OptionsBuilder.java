/*
 * Holds an optional InnerBuilder and builds Options from itself; getBuilder returns the stored
 * builder, which is null until setBuilder is called.
 */
package app;

public final class OptionsBuilder
{

    private InnerBuilder builder;

    public final Options build()
    {
        return new Options(this, null);
    }

    public final OptionsBuilder setBuilder(InnerBuilder innerBuilder)
    {
        builder = innerBuilder;
        return this;
    }

    static InnerBuilder getBuilder(OptionsBuilder optionsBuilder)
    {
        return optionsBuilder.builder;
    }
}
