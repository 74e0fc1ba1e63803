// Stand-in for biz.laenger.android.vpbs.BottomSheetUtils: makes a bottom sheet scroll with the ViewPager page on screen by leaving nested scrolling on only in that page.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    public static void setupViewPager(final ViewPager viewPager) {
        final View bottomSheet = findBottomSheet(viewPager);
        if (bottomSheet == null) {
            return;
        }
        // In this stub a page change switches nested scrolling off in every page but the one on
        // screen and lays the sheet out again, unlike the library, which has its behavior look up
        // the scrolling child again once a page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.post(() -> focusCurrentPage(viewPager, bottomSheet));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    focusCurrentPage(viewPager, bottomSheet);
                }
            }
        });
        viewPager.post(() -> focusCurrentPage(viewPager, bottomSheet));
    }

    private static View findBottomSheet(View view) {
        View current = view;
        while (current != null) {
            ViewGroup.LayoutParams params = current.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return current;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /** The behavior takes the first nested-scrolling view it meets on layout, so only the page on screen keeps it. */
    private static void focusCurrentPage(ViewPager viewPager, View bottomSheet) {
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View page = viewPager.getChildAt(i);
            setNestedScrolling(page, page.getLeft() == viewPager.getScrollX());
        }
        bottomSheet.requestLayout();
    }

    private static void setNestedScrolling(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setNestedScrolling(((ViewGroup) view).getChildAt(i), enabled);
            }
        }
    }
}
