/*
 * Keeps the onboarding screen's views: the pager, its text, the button label, a native ad slot and
 * two spacer views.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.control.ads.nativeAds.NativeAdsView;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

/**
 * View binding of layout/activity_start_page, written by hand in the shape StartPageActivity
 * builds it (app_name and page_indicator are checked there but not kept).
 */
public final class StartPageBinding {
    public final ConstraintLayout root;
    public final TextViewCustomFont contentPage;
    /**
     * The ad slot is kept typed as the ad library's NativeAdsView, so the screen can hand it to
     * that library directly.
     */
    public final NativeAdsView nativeAdsView;
    public final TextViewCustomFont pageButtonText;
    public final ViewPager2 startPager;
    public final View viewBottom;
    public final View viewEmpty;

    /**
     * contentPage and pageButtonText share a type, as do viewBottom and viewEmpty; each pair must
     * stay in the order given.
     */
    public StartPageBinding(ConstraintLayout root, TextViewCustomFont contentPage, NativeAdsView nativeAdsView,
            TextViewCustomFont pageButtonText, ViewPager2 startPager, View viewBottom, View viewEmpty) {
        this.root = root;
        this.contentPage = contentPage;
        this.nativeAdsView = nativeAdsView;
        this.pageButtonText = pageButtonText;
        this.startPager = startPager;
        this.viewBottom = viewBottom;
        this.viewEmpty = viewEmpty;
    }
}
