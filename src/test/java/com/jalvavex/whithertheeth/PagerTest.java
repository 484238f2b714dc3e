/*
 * Checks Pager through a listener that logs each callback with the page and count it sees, so
 * tests compare callback order as well as final state.
 */
package com.jalvavex.whithertheeth;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PagerTest {

    /** Records each call as its name and the pager's state then. */
    private final List<String> calls = new ArrayList<>();

    private Pager newPager() {
        Pager pager = new Pager();
        pager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageChange(Pager p) {
                calls.add("page " + p.getCurrentPage() + "/" + p.getPageCount());
            }

            @Override
            public void onPageCountChange(Pager p) {
                calls.add("count " + p.getCurrentPage() + "/" + p.getPageCount());
            }
        });
        return pager;
    }

    @Test
    public void listenerIsCalledOnNewValuesOnly() {
        Pager pager = newPager();
        pager.setPageCount(5);
        pager.setCurrentPage(2);
        // Repeating an unchanged count or page logs nothing, as both setters return early.
        pager.setPageCount(5);
        pager.setCurrentPage(2);
        assertEquals(List.of("count 0/5", "page 2/5"), calls);
    }

    @Test
    public void pageMustBeInRangeAndFollowsAShrinkingCount() {
        Pager pager = newPager();
        pager.setPageCount(5);
        // Page 5 equals the count and -1 is below zero, so both are refused.
        pager.setCurrentPage(5);
        pager.setCurrentPage(-1);
        assertEquals(0, pager.getCurrentPage());
        pager.setCurrentPage(4);
        // The count entry comes before clamping, so it shows 4/3; page 4 then passes the new last
        // page 2 and moves there.
        pager.setPageCount(3);
        assertEquals(2, pager.getCurrentPage());
        // With no pages the last page is max(-1, 0) = 0, so page 2 drops to 0.
        pager.setPageCount(0);
        assertEquals(0, pager.getCurrentPage());
        assertEquals(List.of("count 0/5", "page 4/5", "count 4/3", "page 2/3", "count 2/0", "page 0/0"), calls);
    }
}
