package o;

/** Visitor with one overload per content padding kind. */
public interface ContentPaddingVisitor {

  void visit(ContentPaddingBottom bottom);

  void visit(ContentPaddingTop top);
}
