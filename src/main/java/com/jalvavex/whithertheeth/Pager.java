package com.jalvavex.whithertheeth;

/**
 * Holds a current page, counted from 0, and a number of pages, and tells an
 * {@link OnPageChangeListener} when either of them changes.
 */
public class Pager {

    /** The current page, counted from 0 */
    private int currentPage;

    /** The number of pages */
    private int pageCount;

    /** The listener told of changes, or null */
    private OnPageChangeListener listener;

    /**
     * Sets the listener told of changes.
     *
     * @param listener The listener, or null for none
     */
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * @return The current page, counted from 0
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Changes the current page. A page outside 0 to the number of pages less
     * one is refused, and the pager is left as it is.
     *
     * @param page The new current page
     */
    public void setCurrentPage(int page) {
        // A page equal to the current one is refused too, so the listener hears only of real
        // changes. With no pages, every page is refused.
        if (page < 0 || page >= pageCount || page == currentPage) {
            return;
        }
        currentPage = page;
        if (listener != null) {
            listener.onPageChange(this);
        }
    }

    /**
     * @return The number of pages
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Changes the number of pages. When the current page is then past the
     * last one, it moves to the new last page, or to 0 when there are none.
     *
     * @param count The new number of pages
     */
    public void setPageCount(int count) {
        if (count == pageCount) {
            return;
        }
        pageCount = count;
        if (listener != null) {
            // The listener hears of the new count before the page is pulled back, so it may see a
            // page past the last one, as 4 of 3.
            listener.onPageCountChange(this);
        }
        // Shrinking to 3 pages gives last 2; a count of 0 gives -1, held at 0.
        int last = Math.max(count - 1, 0);
        if (currentPage > last) {
            currentPage = last;
            if (listener != null) {
                listener.onPageChange(this);
            }
        }
    }
}
