/*
 * Builds a component by running the content lambda on itself at construction, storing list content
 * in one StateContainer that read() returns cast to ComponentFactory.
 */
package o

class ComponentBuilder(
  content: ComponentScope.() -> Unit
) : ComponentBase<ComponentState>(), ComponentScope {
  /**
   * Declared above the init block so the container already exists when content() calls read(key,
   * items, content).
   */
  private val stateContainer = StateContainer<ComponentState>()
  init {
    content()
  }

  override fun read(): ComponentFactory {
    return (container() as ComponentFactory)
  }

  fun container(): StateContainer<ComponentState> {
    return stateContainer
  }

  override fun read(
    key: Any?,
    items: Any?,
    content: (PanelListener, PanelEntity, Int) -> Unit,
  ) {
    container().put(
      key = 1,
      value = ComponentState(
        key = if (key != null) { _: Int -> key } else null,
        items = { _: Int -> null },
        content = KeyedLambda(
          -1010194746,
          true,
          { panelListener: PanelListener, index: Int, entity: PanelEntity, activeIndex: Int ->
            var type: Int = activeIndex
            if ((activeIndex and 14) == 0) {
              type = type or
                (if (entity.isChanging(panelListener)) 4 else 2)
            }
            // Example: activeIndex 0 with isChanging false gives type 2, and 2 and 651 is 2, not
            // 130, so content runs with 2; only a result of 130 with canSkip set skips the group.
            if ((type and 651) != 130 || !entity.canSkip) {
              content(
                panelListener,
                entity,
                type and 14,
              )
            } else {
              entity.skipToGroupEnd()
            }
          },
        ),
      )
    )
  }

  var items: List<Int>? = null
}
