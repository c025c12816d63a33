package o

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The page of a message that MessageActivity shows, 1 to total; pageState follows current. */
class PageCounter : ViewModel() {
    var current: Int = 1
    /** A message's pages: the screen's pager counts three (MessageActivityLambda6, MessageActivityLambda1). */
    val total: Int = 3
    val pageState = MutableStateFlow(PageNumber(current))
}
