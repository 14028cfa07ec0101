/*
 * Builds one settings row by inflating settings_item into this ConstraintLayout. It then fills the
 * row's icon, title, text colour, divider, description and arrow from XML attributes read at fixed
 * indices of AndroidUtils.SETTING_ATTRS. setDescription can show a description later, from code.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.u_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.standbyios.standbymode.R;

import app.util.AndroidUtils;

public class SettingsItem extends ConstraintLayout {
    public SettingsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.settings_item, this, true);
        if (attrs != null) {
            // The indices below are positions in AndroidUtils.SETTING_ATTRS. The array is recycled
            // only after every read in this block is done.
            TypedArray a = context.obtainStyledAttributes(attrs, AndroidUtils.SETTING_ATTRS);

            // When the attribute is missing, the launcher icon id is returned instead. That id is
            // positive, so an icon is set in both cases.
            int iconResId = a.getResourceId(3, R.mipmap.ic_launcher);
            if (iconResId > 0)
                ((AppCompatImageView) findViewById(R.id.settings_icon)).setImageResource(iconResId);
            String itemTitle = a.getString(4);
            if (itemTitle != null) ((TextViewCustomFont) findViewById(R.id.settings_text)).setText(itemTitle);

            // The colour is changed only when the attribute is present, so otherwise the title
            // keeps the colour from the layout.
            if (a.hasValue(5)) {
                int textColor = a.getColor(5, Color.WHITE);
                ((TextViewCustomFont) findViewById(R.id.settings_text)).setTextColor(textColor);
            }

            boolean hiddenDividerLine = a.getBoolean(2, false);
            // INVISIBLE hides the line but keeps its space in the row.
            if (hiddenDividerLine)
                findViewById(R.id.divider_line).setVisibility(View.INVISIBLE);
            String desc = a.getString(0);


            // A missing or empty description is set to GONE, so the row keeps no space for it.
            if (desc != null && !desc.equals("")) {
                findViewById(R.id.description).setVisibility(View.VISIBLE);
                ((TextViewCustomFont) findViewById(R.id.description)).setTextColor(u_2.b(getContext()));
                ((TextViewCustomFont) findViewById(R.id.description)).setText(desc);
            } else findViewById(R.id.description).setVisibility(View.GONE);

            boolean isHiddenArrowImage = a.getBoolean(1, false);
            findViewById(R.id.arrowImage).setVisibility(isHiddenArrowImage ? View.GONE : View.VISIBLE);

            a.recycle();
        }
        // These are set even when no attributes are passed, so every row responds to taps and
        // focus.
        setClickable(true);
        setFocusable(true);
    }

    /**
     * desc must not be null. An empty string returns early and leaves any current description
     * unchanged.
     */
    public void setDescription(String desc) {
        if (desc.equals("")) {
            return;
        }
        findViewById(R.id.description).setVisibility(View.VISIBLE);
        ((TextViewCustomFont) findViewById(R.id.description)).setTextColor(Color.DKGRAY);
        ((TextViewCustomFont) findViewById(R.id.description)).setText(desc);
    }
}
