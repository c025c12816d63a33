/*
 * Builds a Grammar on the first getGrammar call and keeps it in a static field for later calls.
 * The builder gets a literal rule, then a chain of references, each appended after setState moves
 * it to the next state number.
 */
package o;

public final class GrammarHolder {

  private static Grammar grammar;

  protected GrammarHolder() {}

  public static Grammar getGrammar() {
    if (grammar == null) {
      GrammarBuilder builder = new GrammarBuilder();

      GrammarBuilder.Token root = builder.root;
      builder.root = null;

      GrammarBuilder.Literal literal = new GrammarBuilder.Literal("");
      builder.addRule(literal, literal);
      builder.setState(0);

      // append returns the builder to continue from, so each result must replace builder before
      // the next setState.
      builder = builder.append(new GrammarBuilder.Reference(""));
      builder.setState(1);
      builder = builder.append(new GrammarBuilder.Reference(""));
      builder.setState(2);
      builder = builder.append(new GrammarBuilder.Reference(""));
      builder.setState(3);
      builder = builder.append(new GrammarBuilder.Reference(""))
          .match("", "");
      builder.setState(4);
      builder = builder.append(new GrammarBuilder.Reference(""));
      builder.setState(5);
      builder = builder.append(new GrammarBuilder.Reference(""));
      builder.setState(9);
      grammar = builder
          .append(new GrammarBuilder.Reference(""))
          .build();
    }
    return grammar;
  }
}
