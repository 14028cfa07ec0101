/*
 * Runs one of four unrelated deferred jobs chosen by kind: deleting a theme's thumbnail file,
 * logging an app event, querying purchase details, or uploading a single app event. Each branch
 * casts o1 and o2 to the types that job needs, so callers must pair each kind with matching
 * arguments, or a ClassCastException is thrown before any try block. The last three branches
 * report throwables from their work to CrashShieldHandler under a named class instead of letting
 * them escape the thread.
 */
package app.screens.callbacks;

import android.content.Context;
import android.os.Bundle;

import billing.PurchaseHistoryQuery;

import eventlogging.ImplicitEventLogger;

import remoteevents.EventForwarder;
import remoteevents.EventUploader;

import kotlin.collections.CollectionsKt;

import com.elsanor.standbyios.standbymode.model.ItemTheme;
import com.elsanor.standbyios.standbymode.screens.ListThemesActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A callback to execute a deferred action based on the operation type.
 */
public final class DeferredAction implements Runnable {
    /**
     * Selects the branch in run: 0, 1 and 2 have their own cases, and every other value, negatives
     * included, takes the default upload branch.
     */
    public final int kind;

    /**
     * Arguments for the chosen branch. Kind 0 takes the activity and theme, kind 1 the event name
     * and parameter Bundle, kind 2 the query and completion Runnable, and the default the
     * application id and event.
     */
    public final Object o1, o2;


    /**
     * kind sits between the two objects in the argument list, so positional callers must not
     * follow the field order.
     */
    public DeferredAction(Object o1, int kind, Object o2) {
        this.kind = kind;
        this.o1 = o1;
        this.o2 = o2;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ListThemesActivity activity = (ListThemesActivity) o1;
                ItemTheme theme = (ItemTheme) o2;
                // Any exception while resolving the path or deleting is swallowed, and a missing
                // file is skipped, so this job reports nothing either way.
                try {
                    String thumb = theme.getThumbPath(activity);
                    File file = new File(thumb);
                    if (file.exists()) file.delete();
                } catch (Exception ignored) {

                }
                break;
            }
            case 1: {
                String eventName = (String) o1;
                Bundle parameters = (Bundle) o2;
                // Skipped while CrashShieldHandler marks the logger class as crashing. Any
                // throwable is handed to CrashShieldHandler instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ImplicitEventLogger.class)) {
                    try {
                        // A new logger is built for every event, on the application context held
                        // by the SDK.
                        Context context = FacebookSdk.getApplicationContext();
                        new InternalAppEventsLogger(context, null).logEvent(eventName, parameters);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(ImplicitEventLogger.class, e);
                    }
                }
                break;
            }
            case 2: {
                PurchaseHistoryQuery query = (PurchaseHistoryQuery) o1;
                Runnable onDone = (Runnable) o2;
                if (!CrashShieldHandler.isObjectCrashing(PurchaseHistoryQuery.class)) {
                    try {
                        // A copy of the purchases is passed, so later changes to query.purchases do
                        // not alter this query's input.
                        query.queryDetails(new ArrayList<>(query.purchases), onDone);
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(PurchaseHistoryQuery.class, e);
                    }
                }
                break;
            }
            // The event is wrapped in a one-element list because send takes a list. The inner
            // guard attributes upload failures to EventUploader, while the outer one catches
            // anything raised while building the list and attributes it to EventForwarder.
            default: {
                String applicationId = (String) o1;
                AppEvent event = (AppEvent) o2;
                if (!CrashShieldHandler.isObjectCrashing(EventForwarder.class)) {
                    try {
                        List list = CollectionsKt.listOf(event);
                        // When EventUploader is marked as crashing, the event is dropped and
                        // nothing is reported.
                        if (!CrashShieldHandler.isObjectCrashing(EventUploader.class)) {
                            try {
                                EventUploader.INSTANCE.send(EventUploader.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable e) {
                                CrashShieldHandler.handleThrowable(EventUploader.class, e);
                            }
                        }
                    } catch (Throwable e) {
                        CrashShieldHandler.handleThrowable(EventForwarder.class, e);
                    }
                }
                break;
            }
        }

    }


}
