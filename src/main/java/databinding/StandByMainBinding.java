/*
 * Keeps the home screen's views: the app name, two icons, the my-standby block and the list of
 * themes.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

/**
 * View binding of layout/activity_main_standby, written by hand in the shape StandByMainActivity
 * builds it.
 */
public final class StandByMainBinding {
    public final ConstraintLayout root;
    public final TextViewCustomFont appName;
    public final ImageView downloadIcon;
    /**
     * settingIcon is typed as LottieAnimationView, unlike the plain ImageView downloadIcon.
     */
    public final LottieAnimationView settingIcon;
    public final ConstraintLayout myStandby;
    public final RecyclerView themeList;

    /**
     * root and myStandby are both ConstraintLayouts, so the first and fifth arguments can be
     * swapped and still compile.
     */
    public StandByMainBinding(ConstraintLayout root, TextViewCustomFont appName, ImageView downloadIcon,
            LottieAnimationView settingIcon, ConstraintLayout myStandby, RecyclerView themeList) {
        this.root = root;
        this.appName = appName;
        this.downloadIcon = downloadIcon;
        this.settingIcon = settingIcon;
        this.myStandby = myStandby;
        this.themeList = themeList;
    }
}
