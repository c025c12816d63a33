package o

/**
 * The immutable vector implementation.
 * The vector uses a 32-way trie data structure with radix-balanced [root].
 * Last path of trie is represented as a separate [tail] array.
 * [shift] is a depth level of trie for fast access to root leaf.
 */
class PersistentVectorImpl<E> constructor(
  private val root: Array<Any?>,
  private val tail: Array<Any?>,
  override val size: Int,
  private val shift: Int
) : AbstractPersistentList<E>() {
  init {
    // With 33 or more elements, the trie holds at least one full leaf and the tail is never empty.
    require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
  }

  override fun builder(): PersistentList.Builder<E> = PersistentVectorBuilder(this, root, tail, shift)

  /**
   * Appends the [element] to the end of this persistent vector with immutability.
   *
   * Returns a new persistent vector.
   */
  override fun add(element: E): PersistentList<E> {
    // The tail holds 1 to 32 elements, never 0. Size 33 gives offset 32 and tailSize 1; size 64
    // gives tailSize 32.
    val tailSize = size - (size - 1 and 0x1f.inv())
    return if (tailSize < 32) {
      val newTail = tail.copyOf(32)
      newTail[tailSize] = element
      PersistentVectorImpl(root, newTail, size + 1, shift)
    } else pushFilledTail(root, tail, arrayOfNulls<Any?>(32).also { it[0] = element })
  }

  /**
   * Pushes the filled [tail] into the trie and returns a vector with one more element whose tail is [newTail].
   */
  private fun pushFilledTail(root: Array<Any?>, tail: Array<Any?>, newTail: Array<Any?>): PersistentVectorImpl<E> {
    @Suppress("NAME_SHADOWING") var root = root
    @Suppress("NAME_SHADOWING") var shift = shift
    // size shr 5 counts leaves, including the full tail. If it exceeds 1 shl shift, the trie is
    // full. With shift 5 and size 1056, 33 > 32, so a level is added.
    if ((size shr 5) > (1 shl shift)) {
      // We are appending to the structure with too large rightEdge and should create another root level
      root = arrayOfNulls<Any?>(32).apply {
        this[0] = root
      }
      shift += 5
      root = pushTailNode(root, shift, tail)
    } else root = pushTailNode(root, shift, tail)


    return PersistentVectorImpl(root, newTail, size + 1, shift)
  }

  private fun pushTailNode(root: Array<Any?>?, shift: Int, tail: Array<Any?>): Array<Any?> {
    // size - 1 is the last element, which sits in the tail being pushed, so its path gives the new
    // leaf's slot.
    val index = (size - 1 shr shift) and 0x1f
    // A missing child starts a new path. Existing nodes are copied, not mutated, so older vectors
    // stay intact.
    val ret = root?.copyOf(32) ?: arrayOfNulls(32)
    if (shift == 5) {
      ret[index] = tail
    } else {
      @Suppress("UNCHECKED_CAST")
      val child = ret[index] as Array<Any?>?
      ret[index] = pushTailNode(child, shift - 5, tail)
    }
    return ret
  }

  /**
   * Inserts [newTail] at [index] of the tail. A full tail is pushed into the trie and its last element
   * starts the new tail.
   */
  private fun insertIntoTail(root: Array<Any?>, index: Int, newTail: Any?): PersistentVectorImpl<E> {
    val tailSize = size - (size - 1 and 0x1f.inv())
    val newTailArr = tail.copyOf(32)
    if (tailSize < 32) {
      tail.copyInto(
        destination = newTailArr,
        destinationOffset = index + 1,
        startIndex = index,
        endIndex = tailSize
      )
      newTailArr[index] = newTail
      return PersistentVectorImpl(root, newTailArr, size + 1, shift)
    }
    // A full tail cannot grow. Its last element starts the next tail, and the rest, with the
    // inserted element, becomes a full leaf pushed into the trie.
    val endIndex = tailSize - 1
    val tailOnTail = tail[endIndex]
    tail.copyInto(
      destination = newTailArr,
      destinationOffset = index + 1,
      startIndex = index,
      endIndex = endIndex
    )
    newTailArr[index] = newTail
    return pushFilledTail(root, newTailArr, arrayOfNulls<Any?>(32).also { it[0] = tailOnTail })
  }

  private fun insertAndShift(node: Array<Any?>, shift: Int, index: Int, value: Any?, query: DeletionQuery): Array<Any?> {
    val localIndex = (index shr shift) and 0x1f
    if (shift == 0) {
      // At slot 0 every slot is written below, so nothing needs copying.
      val newNode = if (localIndex == 0) arrayOfNulls<Any?>(32) else node.copyOf(32)
      node.copyInto(
        destination = newNode,
        destinationOffset = localIndex + 1,
        startIndex = localIndex,
        endIndex = 31
      )
      // The element shifted out of slot 31 is carried into slot 0 of the next leaf.
      query.result = node[31]
      newNode[localIndex] = value
      return newNode
    }

    val newNode = node.copyOf(32)
    val lowerShift = shift - 5
    @Suppress("UNCHECKED_CAST")
    val child = node[localIndex] as Array<Any?>
    val newChild = insertAndShift(child, lowerShift, index, value, query)
    newNode[localIndex] = newChild

    // Each later sibling also shifts right by one and takes the carried element at its front.
    for (i in localIndex + 1 until 32) {
      val currentChild = node[i] ?: break // Do not copy children ahead since they're `null`.
      @Suppress("UNCHECKED_CAST")
      val newChild = insertAndShift(currentChild as Array<Any?>, lowerShift, 0, query.result, query)
      newNode[i] = newChild
    }

    return newNode
  }

  override fun addAt(index: Int, element: E): PersistentList<E> {
    VectorChecks.checkPositionIndex(index, size)

    if (index == size) {
      return add(element)
    }

    val offset = size - 1 and 0x1f.inv()
    if (index >= offset) {
      return insertIntoTail(root, index - offset, element)
    }

    val query = DeletionQuery(null)
    val newRoot = insertAndShift(root, shift, index, element, query)

    // The element pushed out of the last trie leaf becomes the tail's first element.
    return insertIntoTail(newRoot, 0, query.result)
  }

  private fun removeAtNode(node: Array<Any?>, shift: Int, index: Int, query: DeletionQuery): Array<Any?> {
    val localIndex = (index shr shift) and 0x1f
    if (shift == 0) {
      // At slot 0 all 32 slots are rewritten, so a fresh array is enough.
      val newNode = if (localIndex == 0) arrayOfNulls<Any?>(32) else node.copyOf(32)
      node.copyInto(
        destination = newNode,
        destinationOffset = localIndex,
        startIndex = localIndex + 1,
        endIndex = 32
      )
      // Slot 31 takes the element carried from the right neighbour. This leaf's element at
      // localIndex is then carried on to the left.
      newNode[31] = query.result
      query.result = node[localIndex]
      return newNode
    }

    // A node that is not full only reaches up to the child holding the last element of the trie.
    var movedTailIndex = 31
    if (node[31] == null) {
      // This is the index of the child holding element tailOffset - 1, the last one in the trie.
      movedTailIndex = ((size - 1 and 0x1f.inv()) - 1 shr shift) and 0x1f
    }

    val newNode = node.copyOf(32)
    val lowerShift = shift - 5

    // Cascade the removal to the rightEdge child and move up all the tails.
    for (i in movedTailIndex downTo localIndex + 1) {
      @Suppress("UNCHECKED_CAST")
      val child = node[i] as Array<Any?>
      newNode[i] = removeAtNode(child, lowerShift, 0, query)
    }

    @Suppress("UNCHECKED_CAST")
    val child = node[localIndex] as Array<Any?>
    newNode[localIndex] = removeAtNode(child, lowerShift, index, query)
    return newNode
  }

  private fun popLastLeaf(node: Array<Any?>, shift: Int, index: Int, query: DeletionQuery): Array<Any?>? {
    val localIndex = (index shr shift) and 0x1f

    val newChild: Array<Any?>?
    if (shift == 5) {
      query.result = node[localIndex]
      newChild = null
    } else {
      @Suppress("UNCHECKED_CAST")
      newChild = popLastLeaf(node[localIndex] as Array<Any?>, shift - 5, index, query)
    }

    // A null child in slot 0 leaves this node empty, so the node itself is dropped.
    if (newChild == null && localIndex == 0) {
      // Whole newly created subtree has been removed, propagate correct `null` up the recursion.
      return null
    }

    val newNode: Array<Any?> = node.copyOf(32)
    newNode[localIndex] = newChild
    return newNode
  }

  private fun buildAfterRemoval(root: Array<Any?>, tailOffset: Int, shift: Int, index: Int): PersistentList<E> {
    // The number of relevant elements in the tail. Indices above it should be moved up.
    val elementsInTail = size - tailOffset
    if (elementsInTail == 1) {
      // The only element was popped, so we may simply use the new root and adjust the tail.
      if (shift == 0) {
        // With a single leaf left, that leaf holds the whole list.
        return LeafList(if (root.size == 33) root.copyOf(32) else root)
      } else {
        // Pop the last leaf of the trie to become the new tail.
        val popLeafQuery = DeletionQuery(null)
        // tailOffset - 1 is the last trie element, so the leaf holding it is popped.
        val newLeaf = popLastLeaf(root, shift, tailOffset - 1, popLeafQuery)!!
        @Suppress("UNCHECKED_CAST") val newTail = popLeafQuery.result as Array<Any?>
        // Decrease the level of trie if the new root has only one child.
        if (newLeaf[1] == null) {
          @Suppress("UNCHECKED_CAST") val newRoot = newLeaf[0] as Array<Any?>
          // The new size is tailOffset because the lone tail element is gone.
          return PersistentVectorImpl(newRoot, newTail, tailOffset, shift - 5)
        } else return PersistentVectorImpl(newLeaf, newTail, tailOffset, shift)
      }
    } else {
      val newTailSize = elementsInTail - 1
      val newTail = tail.copyOf(32)

      if (index < newTailSize) {
        tail.copyInto(newTail, index, index + 1, elementsInTail)
      }
      // Clears the vacated slot so the tail keeps no reference to the removed element.
      newTail[newTailSize] = null

      return PersistentVectorImpl(root, newTail, tailOffset + newTailSize, shift)
    }
  }

  override fun removeAt(index: Int): PersistentList<E> {
    VectorChecks.checkElementIndex(index, size)
    val offset = size - 1 and 0x1f.inv()
    if (index >= offset) {
      return buildAfterRemoval(root, offset, shift, index - offset)
    }

    // The carry starts with the tail's first element, which moves into the trie's last slot. Index
    // 0 of the tail is then removed below.
    val result = removeAtNode(root, shift, index, DeletionQuery(tail[0]))

    return buildAfterRemoval(result, offset, shift, 0)
  }

  private fun setInNode(node: Array<Any?>, shift: Int, index: Int, value: Any?): Array<Any?> {
    val localIndex = (index shr shift) and 0x1f
    val newNode = node.copyOf(32)
    if (shift == 0) {
      newNode[localIndex] = value
    } else {
      @Suppress("UNCHECKED_CAST")
      val child = newNode[localIndex] as Array<Any?>
      newNode[localIndex] = setInNode(child, shift - 5, index, value)
    }
    return newNode
  }

  /**
   * Replaces element in this vector at [index] to given [element] with returning new vector instance.
   *
   * Please note, that it does not mutate current instance, but creates new persistent vector with required element.
   */
  override operator fun set(index: Int, element: E): PersistentList<E> {
    VectorChecks.checkElementIndex(index, size)
    // Indices from the tail offset up live in the tail, so only that array is copied.
    if ((size - 1 and 0x1f.inv()) <= index) {
      val newTail = tail.copyOf(32)
      newTail[index and 0x1f] = element
      return PersistentVectorImpl(root, newTail, size, shift)
    } else {
      // Only the nodes on the path to index are copied; all other subtrees are shared.
      val newRoot = setInNode(root, shift, index, element)
      return PersistentVectorImpl(newRoot, tail, size, shift)
    }
  }

  override fun get(index: Int): E {
    VectorChecks.checkElementIndex(index, size)
    @Suppress("UNCHECKED_CAST")
    return getTailAsRoot(index)[index and 0x1f] as E
  }

  /**
   * Returns either a leaf node if [index] points to trie portion or it returns a tail,
   * pretending it is a leaf node if [index] points to tail.
   */
  private inline fun getTailAsRoot(index: Int): Array<Any?> {
    if ((size - 1 and 0x1f.inv()) <= index) return tail
    var node: Array<Any?> = root
    // Descends one level per 5 bits of shift and stops at the leaf.
    for (shift in shift downTo 1 step 5) {
      @Suppress("UNCHECKED_CAST")
      node = node[(index shr shift) and 0x1f] as Array<Any?>
    }
    return node
  }

  override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
    return PersistentVectorBuilder(this, root, tail, shift).apply { removeAllMatching(predicate) }
      .build()
  }

  override fun listIterator(index: Int): ListIterator<E> {
    VectorChecks.checkPositionIndex(index, size)
    // shift / 5 + 1 counts trie levels including leaves, so shift 5 gives 2.
    return PersistentVectorIterator(root, tail, index, size, shift / 5 + 1)
  }
}
