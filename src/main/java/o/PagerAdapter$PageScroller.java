/*
 * Adapts a PagerScrollState to the PageScrollScope interface. Current page and offset come
 * straight from the state, and visible-page data comes from its layout info. Pixel offsets are
 * converted to and from page units using page size plus page spacing. Scrolling is delegated to
 * ScrollHost.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PagerAdapter$PageScroller implements PageScrollScope {
    final PagerScrollState state;

    PagerAdapter$PageScroller(PagerScrollState pagerScrollState) {
        this.state = pagerScrollState;
    }

    @Override
    public final int currentIndex() {
        return this.state.currentPage;
    }

    @Override
    public final int currentOffset() {
        return this.state.currentPageOffset;
    }

    @Override
    public final int lastVisibleIndex() {
        // The index of the last entry in the layout's visible-page list.
        return DrawableCrossFadeTransition.last(((PageLayout) this.state.layoutInfo.get()).visiblePages()).index();
    }

    @Override
    public final int itemCount() {
        return this.state.pageCount();
    }

    @Override
    public final int visibleItemOffset(int index) {
        // Linear search for the first visible page whose index matches. A page that is not visible
        // yields an offset of 0. For example, with visible indices 3 and 4, asking for 7 returns
        // 0.
        Object obj;
        List<VisiblePage> pages = ((PageLayout) this.state.layoutInfo.get()).visiblePages();
        int size = pages.size();
        int position = 0;
        while (true) {
            if (position >= size) {
                obj = null;
                break;
            }
            obj = pages.get(position);
            if (((VisiblePage) obj).index() == index) {
                break;
            }
            position++;
        }
        VisiblePage visiblePage = (VisiblePage) obj;
        return visiblePage != null ? visiblePage.offset() : 0;
    }

    @Override
    public final void snapTo(int index, int offset) {
        // Turns a pixel offset into a fraction of one page stride. For example, offset 50 with
        // pageSize 400 and spacing 100 gives 50/500 = 0.1.
        float height = ((float) offset) / ((float) (this.state.layoutInfo.get().pageSize() + this.state.layoutInfo.get().pageSpacing()));
        ScrollPosition position = this.state.scrollPosition;
        position.update(index, height);
        position.pendingValue = null;
        LayoutRefresher refresher = this.state.getRefresher();
        // The refresher may be absent, in which case the position update is applied without a
        // refresh.
        if (refresher != null) {
            refresher.refresh();
        }
    }

    @Override
    public final float distanceTo(int index, int offset) {
        // Pages between the current page and the target, multiplied by the stride, plus the
        // offset. Current 2, target 5, size 400, spacing 100 and offset 30 give 3*500+30 = 1530.
        // The result is negative when the target lies before the current page.
        return (((float) (index - this.state.scrollPosition.currentPage())) * ((float) (this.state.layoutInfo.get().pageSize() + this.state.layoutInfo.get().pageSpacing()))) + ((float) offset);
    }

    @Override
    public final Object scroll(Function2<? super ScrollContext, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super Unit> continuation) {
        Object result = ScrollHost.scroll((ScrollHost) this.state, function2, continuation);
        // The suspension marker is passed through so the caller suspends. Any other result is
        // reported as completion with Unit.
        return result == TypeAdapterRuntimeTypeWrapper.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
