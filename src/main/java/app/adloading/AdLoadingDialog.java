/*
 * Shows a dialog in the app theme whose only work is to inflate the ad-loading layout when it is
 * created; it keeps no state of its own.
 */
package app.adloading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elsanor.standbyios.standbymode.R;

public final class AdLoadingDialog extends Dialog {
    public AdLoadingDialog(Context context) {
        super(context, R.style.AppTheme);
    }

    @Override
    public final void onCreate(Bundle outInstanceState) {
        super.onCreate(outInstanceState);
        setContentView(R.layout.dialog_prepair_loading_ads);
    }
}
