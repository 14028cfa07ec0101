/*
 * Keeps the calendar theme's five views, two calendars, an analog clock, a card and a background
 * image, for code that fills and shows them.
 */
package databinding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.elsanor.standbyios.standbymode.custom.CalendarView;
import com.elsanor.standbyios.standbymode.custom.CustomClockView;

/**
 * View binding of layout/custom_calendar, written by hand in the shape the app's code builds it:
 * the five views, without the root (app.standby.styles.StandbyClockLayout adds the root itself).
 */
public final class CalendarBinding {
    public final CalendarView calendarView;
    public final CalendarView calendarViewInCard;
    public final CustomClockView clockView;
    public final CardView cvCalendar;
    public final ImageView imBg;

    /**
     * calendarView and calendarViewInCard share a type, so swapping the first two arguments
     * compiles and binds each field to the other view.
     */
    public CalendarBinding(CalendarView calendarView, CalendarView calendarViewInCard,
            CustomClockView clockView, CardView cvCalendar, ImageView imBg) {
        this.calendarView = calendarView;
        this.calendarViewInCard = calendarViewInCard;
        this.clockView = clockView;
        this.cvCalendar = cvCalendar;
        this.imBg = imBg;
    }
}
