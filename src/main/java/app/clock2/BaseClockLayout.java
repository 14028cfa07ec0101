/*
 * Provides the shared base for the clock screens. The constructor inflates one background layout
 * and checks that the card, background image, clock container and five character views exist. It
 * bundles them into a ClockViews and then runs the subclass hooks setupBackground and
 * setupClockViews, in that order. Because both hooks run inside this constructor, before any
 * subclass field initializer, they should rely only on views and the context. setBackgroundPath
 * later loads a path into the background image through Glide.
 */
package app.clock2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.gradient.GradientTextView;

import app.binding.ClockViews;

public abstract class BaseClockLayout extends ConstraintLayout {

    /**
     * Assigned once in the constructor, after every lookup succeeds; subclasses and tickers reach
     * all child views through it.
     */
    public ClockViews views;

    public BaseClockLayout(Context context) {
        super(context, null);
        // Inflated without attaching, so the returned view is the layout's own root, which is then
        // added here as a child.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_background, this, false);
        addView(view);
        ConstraintLayout rootView = (ConstraintLayout) view;
        // Each required child is looked up in turn; i keeps the id of the one that may be missing
        int i = R.id.cv_text_clock;
        // When a lookup returns null, control falls through to the throw below with i naming that
        // view; a missing im_bg, for example, gives a message ending in im_bg's resource name.
        CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cv_text_clock);
        if (cardView != null) {
            i = R.id.im_bg;
            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.im_bg);
            if (imageView != null) {
                i = R.id.rl_clock;
                RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.rl_clock);
                if (relativeLayout != null) {
                    i = R.id.text_clock;
                    TextClock textClock = ViewBindings.findChildViewById(rootView, R.id.text_clock);
                    if (textClock != null) {
                        i = R.id.tv_clock1;
                        GradientTextView gradientTextView = ViewBindings.findChildViewById(rootView, R.id.tv_clock1);
                        if (gradientTextView != null) {
                            i = R.id.tv_clock2;
                            GradientTextView gradientTextView2 = ViewBindings.findChildViewById(rootView, R.id.tv_clock2);
                            if (gradientTextView2 != null) {
                                i = R.id.tv_clock3;
                                GradientTextView gradientTextView3 = ViewBindings.findChildViewById(rootView, R.id.tv_clock3);
                                if (gradientTextView3 != null) {
                                    i = R.id.tv_clock4;
                                    GradientTextView gradientTextView4 = ViewBindings.findChildViewById(rootView, R.id.tv_clock4);
                                    if (gradientTextView4 != null) {
                                        i = R.id.tv_clock5;
                                        GradientTextView gradientTextView5 = ViewBindings.findChildViewById(rootView, R.id.tv_clock5);
                                        if (gradientTextView5 != null) {
                                            views = new ClockViews(cardView, imageView, relativeLayout, gradientTextView, gradientTextView2, gradientTextView3, gradientTextView4, gradientTextView5);
                                            // views must be assigned first, since both hooks read
                                            // it.
                                            setupBackground();
                                            setupClockViews();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so construction fails rather than leaving
        // views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Called from the constructor after setupBackground, so overrides run before the subclass's
     * own fields are initialized.
     */
    public abstract void setupClockViews();

    /**
     * Called from the constructor before setupClockViews; every override shown sets imBg's
     * background drawable.
     */
    public abstract void setupBackground();

    /**
     * Needs views, so call it only after construction finishes.
     */
    public void setBackgroundPath(String backgroundPath) {
        ((RequestBuilder) Glide.with(getContext()).load(backgroundPath)
                .placeholder(getContext().getResources().getDrawable(R.drawable.bg_clock_style_1, null)))
                .into(views.imBg);
    }
}
