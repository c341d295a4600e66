/*
 * Posted with a target view and its ScrollView, it smoothly scrolls so that the target's vertical
 * midpoint lands at the viewport's midpoint.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ScrollView;

public final class CenterScrollRunnable implements Runnable {
    public final int scrollCode;
    public final View target;
    public final ScrollView scrollView;

    public CenterScrollRunnable(View view, ScrollView scrollView, int scrollCode) {
        this.scrollCode = scrollCode;
        this.target = view;
        this.scrollView = scrollView;
    }

    @Override
    public final void run() {
        // Scrolls so that the target view ends up vertically centered
        switch (this.scrollCode) {
            case 0:
                // The value is the target midpoint minus half the viewport height: top 400, bottom
                // 500 and height 600 give (900 - 600) / 2 = 150, and odd sums truncate toward
                // zero.
                int scrollY = (this.target.getTop() + this.target.getBottom() - this.scrollView.getHeight()) / 2;
                this.scrollView.smoothScrollTo(0, scrollY);
                return;
            default:
                scrollY = ((this.target.getTop() + this.target.getBottom()) - this.scrollView.getHeight()) / 2;
                this.scrollView.smoothScrollTo(0, scrollY);
        }
    }
}
