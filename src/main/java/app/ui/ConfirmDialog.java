/*
 * Confirmation dialog whose whole layout is built in code in onCreate, with every size taken from
 * the screen height. A centered, rounded dark card holds a title, a message, a thin divider and a
 * row of two equal buttons, cancel and delete. Both buttons use action 0 listeners with this
 * dialog, so any click closes it, and only the button whose id is action_delete runs the callback
 * first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elsanor.standbyios.standbymode.R;
import com.elsanor.standbyios.standbymode.custom.TextViewCustomFont;

public final class ConfirmDialog extends Dialog {

    /**
     * Runs only when the view with id action_delete is clicked.
     */
    public final ConfirmCallback callback;
    public final String title;
    public final String message;
    public final String cancelLabel;
    public final String deleteLabel;
    public final int cancelColor;
    public final int deleteColor;

    public ConfirmDialog(Context context, String title, String message, String cancelLabel, String deleteLabel, int cancelColor, int deleteColor, ConfirmCallback confirmCallback) {
        super(context);
        this.callback = confirmCallback;
        this.title = title;
        this.message = message;
        this.cancelLabel = cancelLabel;
        this.deleteLabel = deleteLabel;
        this.cancelColor = cancelColor;
        this.deleteColor = deleteColor;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Screen height in pixels, the base for all sizes. At a height of 2000 px the card is 1640
        // px wide, the margin unit is 80, the corner radius is 100, the title text is 96 px, the
        // message text is 66 px and the button row is 230 px high.
        int i = getContext().getResources().getDisplayMetrics().heightPixels;
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(17);
        LinearLayout linearLayout2 = new LinearLayout(getContext());
        linearLayout2.setOrientation(1);
        linearLayout2.setGravity(1);
        // The card width is 82% of the screen height, not its width, and -2 makes it wrap its
        // content vertically.
        linearLayout.addView(linearLayout2, (i * 82) / 100, -2);
        setContentView(linearLayout);
        int i2 = i / 25;
        Context context = getContext();
        int backgroundColor = Color.parseColor("#343839");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        float f = (context.getResources().getDisplayMetrics().heightPixels * 4.0f) / 80.0f;
        gradientDrawable.setCornerRadius(f);
        gradientDrawable.setColor(backgroundColor);
        linearLayout2.setBackground(gradientDrawable);
        TextViewCustomFont textViewCustomFont = new TextViewCustomFont(getContext(), null);
        textViewCustomFont.setTextColor(-16777216);
        textViewCustomFont.setupFont(6);
        float f2 = (4.8f * i) / 100.0f;
        // Unit 0 is raw pixels, so text sizes do not scale with the density or the user's font
        // setting.
        textViewCustomFont.setTextSize(0, f2);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The title gets a top margin of four thirds of the unit (106 at 80) and a small bottom
        // gap of one sixth (13).
        layoutParams.setMargins(i2, (i2 * 4) / 3, i2, i2 / 6);
        linearLayout2.addView(textViewCustomFont, layoutParams);
        textViewCustomFont.setText(this.title);
        textViewCustomFont.setTextColor(Color.parseColor("#FEFEFE"));
        textViewCustomFont.setGravity(1);
        TextViewCustomFont textViewCustomFont2 = new TextViewCustomFont(getContext(), null);
        textViewCustomFont2.setupFont(3);
        textViewCustomFont2.setText(this.message);
        textViewCustomFont2.setGravity(1);
        textViewCustomFont2.setTextColor(Color.parseColor("#FEFEFE"));
        textViewCustomFont2.setEllipsize(TextUtils.TruncateAt.END);
        textViewCustomFont2.setTextSize(0, (3.3f * i) / 100.0f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMargins(i2, 0, i2, (i2 * 4) / 3);
        linearLayout2.addView(textViewCustomFont2, layoutParams2);
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#30000000"));
        // Full-width divider 1 px high, in translucent black.
        linearLayout2.addView(view, -1, 1);
        LinearLayout linearLayout3 = new LinearLayout(getContext());
        linearLayout3.setOrientation(0);
        linearLayout2.addView(linearLayout3, -1, (int) ((i * 11.5f) / 100.0f));
        TextViewCustomFont textViewCustomFont3 = new TextViewCustomFont(getContext(), null);
        textViewCustomFont3.setupFont(3);
        // The cancel id does not match action_delete, so this button only closes the dialog.
        textViewCustomFont3.setId(R.id.action_cancel);
        textViewCustomFont3.setTextColor(this.cancelColor);
        textViewCustomFont3.setTextSize(0, f2);
        textViewCustomFont3.setText(this.cancelLabel);
        textViewCustomFont3.setOnClickListener(new ClickDispatchListener(0, this));
        textViewCustomFont3.setGravity(17);
        // Width 0 with weight 1 on both buttons splits the row equally around the 1 px divider.
        linearLayout3.addView(textViewCustomFont3, new LinearLayout.LayoutParams(0, -1, 1.0f));
        View view2 = new View(getContext());
        view2.setBackgroundColor(Color.parseColor("#30000000"));
        linearLayout3.addView(view2, 1, -1);
        TextViewCustomFont textViewCustomFont4 = new TextViewCustomFont(getContext(), null);
        // The listener compares against this id, so removing it would stop the callback from
        // running.
        textViewCustomFont4.setId(R.id.action_delete);
        textViewCustomFont4.setTextColor(this.deleteColor);
        textViewCustomFont4.setTextSize(0, f2);
        textViewCustomFont4.setText(this.deleteLabel);
        textViewCustomFont4.setupFont(3);
        textViewCustomFont4.setOnClickListener(new ClickActionListener(0, this));
        textViewCustomFont4.setGravity(17);
        linearLayout3.addView(textViewCustomFont4, new LinearLayout.LayoutParams(0, -1, 1.0f));
        // A transparent window background leaves only the rounded card visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
}
