/*
 * Renders a month grid into a bitmap shown by a child ImageView. Colours come from styled
 * attributes or setters, while text and cell sizes come from the display size inside drawCalendar.
 * Each drawCalendar call rebuilds the bitmap and adds the ImageView again. The setters only store
 * colours, so another drawCalendar call is needed before a change shows.
 */
package com.elsanor.standbyios.standbymode.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.standbyios.standbymode.R;

import java.util.Calendar;

import app.util.AndroidUtils;

/**
 * Draws the current month as a bitmap inside an ImageView. The colours are read from
 * attributes, and the size comes from the display.
 */
public class CalendarView extends RelativeLayout {
    /**
     * Overwritten by every drawCalendar call from the display size, never from attributes.
     */
    public float textSize;
    /**
     * Used both for the month name and for the circle behind the current day.
     */
    public int labelColor;
    public int dayColor;
    public int currentDayColor;
    public ImageView imageView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Indexes into AndroidUtils.CALENDAR_ATTRS as read here: 0 current day colour, 1 day
            // colour, 2 label colour, 3 text size; a missing colour becomes white.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AndroidUtils.CALENDAR_ATTRS);
            // read but not kept: drawCalendar() derives the text size from the screen size
            if (typedArray.hasValue(3)){
                typedArray.getDimensionPixelSize(3, 40);
            } else {
                getContext().getResources().getDimensionPixelSize(R.dimen.size_text_label_calendar);

            }
            if (typedArray.hasValue(2)){
               labelColor = typedArray.getColor(2, Color.WHITE);
            } else {
                labelColor = Color.WHITE;
            }
            if (typedArray.hasValue(1)){
                 dayColor = typedArray.getColor(1, Color.WHITE);

            } else {
                dayColor = Color.WHITE;
            }
            if (typedArray.hasValue(0)){
                 currentDayColor = typedArray.getColor(0, Color.WHITE);

            } else {
                currentDayColor = Color.WHITE;
            }
            typedArray.recycle();
        }
        imageView = new ImageView(getContext());
        drawCalendar();

    }

    public final void drawCalendar() {
        drawCalendar(Calendar.getInstance());
    }

    /**
     * Draws the month of the given date with that day circled. The calendar is moved in the
     * process.
     */
    public final void drawCalendar(Calendar calendar) {
        // Removing the ImageView from its current parent lets drawCalendar run again without
        // addView failing on a view that already has a parent.
        if (imageView.getParent() != null){
            ((ViewGroup)imageView.getParent()).removeView(imageView);
        }
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int widthScreen = displayMetrics.widthPixels;
        int heightScreen= displayMetrics.heightPixels;
        // Example: a 1080x2340 portrait screen gives minEdge = min(2340, 540) = 540, textSize =
        // 24.3, a width of 432 with 61 px cells, and a bitmap 432 by 61*8+24 = 512 px.
        int minEdge = Math.min(heightScreen, widthScreen/2);
        textSize = minEdge * 0.045f;
        int widthOfCalendar = (int) (minEdge * 0.8);
        int size = widthOfCalendar;
        // Room for 8 rows of size / 7: the month name, the weekday letters and up to six week
        // rows, plus the part of a circled day in the last row that hangs below its cell.
        Bitmap bitmap = Bitmap.createBitmap(size, size / 7 * 8 + (int) textSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/SFProTextSemiBold.ttf");
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 gives the weekday the month starts on; the current day was read first so
        // it can still be circled.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
        String monthName = months[month].toUpperCase();
        int cellSize = size / 7;
        paint.setTextAlign(Paint.Align.CENTER);
        int textColor = dayColor; // Default text color
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        String[] daysOfWeek = {"S", "M", "T", "W", "T", "F", "S"};
        for (int i = 0; i < 7; i++) {
            canvas.drawText(daysOfWeek[i], i * cellSize + cellSize / 2, cellSize + cellSize / 2, paint);
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so this gives a column from 0 to 6
        // matching the header; a month starting on Wednesday (4) puts day 1 in column 3.
        int dayOfWeek = (firstDayOfWeek - 1) % 7;
        // Row 0 holds the month name and row 1 the weekday letters, so dates start at row 2.
        int row = 2;
        for (int day = 1; day <= daysInMonth; day++) {
            int x = dayOfWeek * cellSize + cellSize / 2;
            int y = row * cellSize + cellSize / 2;
            if (day == dayOfMonth) {
                // highlight circle behind the current day
                float highlightSize = paint.getTextSize();
                paint.setColor(labelColor);
                // The radius equals the text size, and the centre is half a text size below the
                // cell centre, so the circle sits behind the digit drawn at y plus the text size.
                canvas.drawCircle(x, highlightSize / 2.0f + y, highlightSize, paint);
                textColor = currentDayColor;
            } else {
                textColor = dayColor; // Reset text color for other days
            }
            paint.setColor(textColor);
            canvas.drawText(String.valueOf(day), x, y + paint.getTextSize(), paint);
            // The calendar advances with the loop, so the caller's Calendar ends on the first day
            // of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dayOfWeek = (dayOfWeek + 1) % 7;
            if (dayOfWeek == 0) {
                row++;
            }
        }
        paint.setColor(labelColor);
        // Centre-aligned at x = cellSize, the right edge of the first column, with its baseline at
        // half a cell in the top row.
        canvas.drawText(monthName, cellSize, cellSize / 2, paint);
        imageView.setImageBitmap(bitmap);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setLabelColor(int color) {
        labelColor = color;
    }


    public void setDayColor(int color) {
        dayColor = color;
    }

    public void setCurrentDayColor(int color) {
        currentDayColor = color;
    }

}
