package com.jalvavex.whithertheeth;

/**
 * Interface definition for a callback to be invoked when the current page
 * or the number of pages of a Pager changes.
 */
public interface OnPageChangeListener {

    /**
     * Called when the current page has been changed.
     *
     * @param pager The Pager whose page changed.
     */
    void onPageChange(Pager pager);

    /**
     * Called when the total number of pages has been changed.
     *
     * @param pager The Pager whose total number of pages changed.
     */
    void onPageCountChange(Pager pager);
}
