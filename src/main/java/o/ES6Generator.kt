/*
 * Bundles twenty-four collaborators into one object and exposes each as a read-only property, with
 * no behavior of its own. Callers outside the class must use the secondary constructor. It takes
 * twenty-three of them and fills in the top scope by calling TopScope.read() once per instance and
 * casting the result. The properties are vals, so an instance keeps the same collaborators for its
 * lifetime.
 */
package o

/**
 * The primary constructor is private, so outside callers cannot pass their own top scope. Every
 * parameter has a distinct type, so a reordering in the delegating call fails to compile instead
 * of silently swapping two collaborators. The cast fails during construction if read() returns
 * anything other than a TopScope.
 */
class ES6Generator private constructor(
    val ctor: LazyConstructor,
    val formatter: NumberFormatter,
    val loopBuilder: LoopBuilder,
    val switchCloser: SwitchCloser,
    val parentScope: ParentScope,
    val argsConverter: ArgsConverter,
    val classLinker: ClassLinker,
    val errorHandler: RuntimeErrorHandler,
    val frameChecker: FrameChecker,
    val graphComparer: GraphComparer,
    val throwDelegate: ThrowDelegate,
    val unaryCreator: UnaryCreator,
    val sourcePositions: SourcePositionStack,
    val baseDigit: BaseDigit,
    val consString: ConsString,
    val callFunAndThis: CallFunAndThis,
    val dtostr: JS_dtostr,
    val hashtable: Hashtable,
    val multiplier: PowerMultiplier,
    val returnResumer: ReturnDelegate,
    val continuation: NativeContinuation,
    val capacityIncreaser: CapacityIncreaser,
    val word: Word,
    val topScope: TopScope
) {
    // Public form: the top scope is always the one provided by TopScope.read().
    constructor(
        ctor: LazyConstructor,
        formatter: NumberFormatter,
        loopBuilder: LoopBuilder,
        switchCloser: SwitchCloser,
        parentScope: ParentScope,
        argsConverter: ArgsConverter,
        classLinker: ClassLinker,
        errorHandler: RuntimeErrorHandler,
        frameChecker: FrameChecker,
        graphComparer: GraphComparer,
        throwDelegate: ThrowDelegate,
        unaryCreator: UnaryCreator,
        sourcePositions: SourcePositionStack,
        baseDigit: BaseDigit,
        consString: ConsString,
        callFunAndThis: CallFunAndThis,
        dtostr: JS_dtostr,
        hashtable: Hashtable,
        multiplier: PowerMultiplier,
        returnResumer: ReturnDelegate,
        continuation: NativeContinuation,
        capacityIncreaser: CapacityIncreaser,
        word: Word
    ) : this(
        ctor,
        formatter,
        loopBuilder,
        switchCloser,
        parentScope,
        argsConverter,
        classLinker,
        errorHandler,
        frameChecker,
        graphComparer,
        throwDelegate,
        unaryCreator,
        sourcePositions,
        baseDigit,
        consString,
        callFunAndThis,
        dtostr,
        hashtable,
        multiplier,
        returnResumer,
        continuation,
        capacityIncreaser,
        word,
        TopScope.read() as TopScope
    )
}
