/*
 * Non-cancelable dialog that shows a spinner image rotating with an animation resource over a
 * transparent window, fully set up in the constructor.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.elsanor.standbyios.standbymode.R;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog_layout);
        ImageView imageView = (ImageView) findViewById(R.id.progress_item);
        imageView.setImageResource(R.drawable.ic_ios_spinner);
        imageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ios_spinner_rotate));
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps do not close it, so the caller must dismiss it.
        setCancelable(false);
    }
}
