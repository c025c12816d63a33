/*
 * Combines several SubSequence objects behind the ConstSource interface. Every query is forwarded
 * to each sequence in list order and the results are merged, while the label serves as the string
 * form.
 */
package o

public class Debugger(
  private val sequences: List<SubSequence>,
  private val label: String
) : ConstSource {
  init {
    // Both sizes are computed but their results are not used
    sequences.size
    sequences.toSet().size
  }

  @priority override fun write(t: TransformTree): List<ConstProperties> {
    val result = ArrayList<ConstProperties>()
    sequences.forEach { sequence ->
      sequence.collectConsts(t, result)
    }
    return result.toList()
  }

  override fun read(t: TransformTree, into: MutableCollection<ConstProperties>) {
    sequences.forEach {
      it.collectConsts(t, into)
    }
  }

  /**
   * True for an empty list.
   */
  override fun isEmptyFor(t: TransformTree): Boolean =
    sequences.all { it.hasNothingFor(t) }

  override fun write(
    t: TransformTree,
    filter: (ValidTokenCode) -> Boolean
  ): Collection<TransformTree> {
    // A HashSet drops trees that more than one sequence returns.
    val result = HashSet<TransformTree>()
    for (sequence in sequences) {
      result.addAll(sequence.write(t, filter))
    }
    return result
  }

  override fun toString() = label
}
