/*
 * Implements all three ViewPager page-change callbacks with empty bodies, so scrolling,
 * scroll-state changes and page selection trigger no action at all.
 */
package app.attachments;

import androidx.viewpager.widget.ViewPager;

public final class EmptyPageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
