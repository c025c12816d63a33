/*
 * Observer that keeps an item, three transforms and an optional class lookup, and hands everything
 * else to ObserverBase. Calling observe creates a new observer that reuses this one's item,
 * transforms and lookup but takes comments, receiver, handler and enter from the call. It then
 * applies this observer's transferredState() to the new observer.
 */
package o

class InstructionCountObserver : ObserverBase, LiveConnection {

  private val item: ItemTypes.Item

  override val propertyGetTransform: PropertyGetTransform

  override val returnTransform: ReturnTransform

  private val switchTransform: SwitchTransform

  override val classLookup: ClassLookup?

  /**
   * Constructor overload that passes its arguments to the
   * full constructor, with no exit and no enter.
   */
  constructor(
    comments: CommentRecorder,
    ex: ExceptionHandler,
    code: TokenCode,
    receiver: ReceiverTypes.Receiver,
    item: ItemTypes.Item,
    get: PropertyGetTransform,
    tr: ReturnTransform,
    ts: SwitchTransform,
    lc: ClassLookup?
  ) : this(comments, null, ex, code, receiver, item, get, tr, ts, lc, null)

  /**
   * Only this constructor takes an exit and an enter; observe uses it, and a null enter becomes
   * Enter.Default before reaching the superclass.
   */
  private constructor(
    comments: CommentRecorder,
    exit: Exit?,
    ex: ExceptionHandler,
    code: TokenCode,
    receiver: ReceiverTypes.Receiver,
    item: ItemTypes.Item,
    get: PropertyGetTransform,
    tr: ReturnTransform,
    ts: SwitchTransform,
    lc: ClassLookup?,
    enter: Enter?
  ) : super(comments, exit, ex, code, receiver, enter ?: Enter.Default) {
    this.item = item
    this.propertyGetTransform = get
    this.returnTransform = tr
    this.switchTransform = ts
    this.classLookup = lc
  }

  override fun attributes(): Attributes {
    // Unchecked cast: throws ClassCastException if the stored item does not implement Attributes.
    return item as Attributes
  }

  override fun observe(
    comments: CommentRecorder,
    identifier: Identifier?,
    receiver: ReceiverTypes.Receiver,
    code: TokenCode?,
    ex: ExceptionHandler,
    enter: Enter
  ): ObserverThreshold {
    // identifier must be null or an Exit, or the cast throws ClassCastException; null gives the
    // new observer no exit.
    val exit: Exit?
    exit = identifier as Exit?
    val code1: TokenCode
    // When code is null, the new observer gets defaultCode() instead.
    code1 = code ?: defaultCode()
    val item: ItemTypes.Item = this.item
    val get: PropertyGetTransform = propertyGetTransform
    val tr: ReturnTransform = returnTransform
    val ts: SwitchTransform = switchTransform
    val lc: ClassLookup? = classLookup
    val threshold: ObserverThreshold =
      InstructionCountObserver(comments, exit, ex, code1, receiver, item, get, tr, ts, lc, enter)
    threshold.applyAttributes(transferredState())
    return threshold
  }
}
