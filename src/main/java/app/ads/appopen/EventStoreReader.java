package app.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.image.SdkUtils;

import encoding.EncodingFormat;
import logging.EventLog;
import metrics.DroppedEvent;
import metrics.MetricsReport;
import metrics.SourceMetrics;
import metrics.StorageUsage;
import metrics.StoreMetrics;
import metrics.UploadWindow;
import persistence.EventStore;
import persistence.StoreConfig;
import persistence.UploadWindowReader;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dùng cho hai việc: đọc các event bị drop từ cursor để dựng metrics report,
 * và ghi paid event của app open ad lúc splash.
 */
public final class EventStoreReader implements OnPaidEventListener, EventStore.Function {

    private final Object store;
    private final Object eventsByKey;
    private final Object metricsBuilder;

    /**
     * The three fields change meaning with the role. For apply they are EventStore, Map and
     * MetricsReport.Builder; for onPaidEvent they are SplashAdLoadCallback, Activity and
     * AppOpenAd. Calling the other method fails with ClassCastException.
     */
    public EventStoreReader(Object store, Object eventsByKey, Object metricsBuilder) {
        this.store = store;
        this.eventsByKey = eventsByKey;
        this.metricsBuilder = metricsBuilder;
    }

    @Override
    public final Object apply(Object cursor) {
        EventStore store = (EventStore) this.store;
        Map eventsByKey = (Map) this.eventsByKey;
        MetricsReport.Builder metricsBuilder = (MetricsReport.Builder) this.metricsBuilder;
        Cursor cursor2 = (Cursor) cursor;
        EncodingFormat format = EventStore.DEFAULT_FORMAT;
        store.getClass();
        DroppedEvent.Reason loseReason;
        // Cursor columns: 0 is the source key, 1 the drop reason index, 2 the drop count. Rows
        // with the same key are appended in cursor order to one list in eventsByKey, which is the
        // caller's map and is changed in place.
        while (cursor2.moveToNext()) {
            String key = cursor2.getString(0);
            int reasonIdx = cursor2.getInt(1);
            // Indexes 0 to 6 map to the reasons below. Any other value is logged and counted as
            // REASON_UNKNOWN.
            if (reasonIdx == 0) {
                loseReason = DroppedEvent.Reason.REASON_UNKNOWN;
            } else if (reasonIdx == 1) {
                loseReason = DroppedEvent.Reason.MESSAGE_TOO_OLD;
            } else if (reasonIdx == 2) {
                loseReason = DroppedEvent.Reason.CACHE_FULL;
            } else if (reasonIdx == 3) {
                loseReason = DroppedEvent.Reason.PAYLOAD_TOO_BIG;
            } else if (reasonIdx == 4) {
                loseReason = DroppedEvent.Reason.MAX_RETRIES_REACHED;
            } else if (reasonIdx == 5) {
                loseReason = DroppedEvent.Reason.INVALID_PAYLOD;
            } else if (reasonIdx == 6) {
                loseReason = DroppedEvent.Reason.SERVER_ERROR;
            } else {
                EventLog.debug(reasonIdx, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                loseReason = DroppedEvent.Reason.REASON_UNKNOWN;
            }
            long dropCount = cursor2.getLong(2);
            if (!eventsByKey.containsKey(key)) {
                eventsByKey.put(key, new ArrayList());
            }
            ((List) eventsByKey.get(key)).add(new DroppedEvent(dropCount, loseReason));
        }
        // One SourceMetrics per key is appended to the builder's list. Each holds an unmodifiable
        // view of that key's list, not a copy.
        for (Map.Entry entry : (Set<Map.Entry>) eventsByKey.entrySet()) {
            int capacity = SourceMetrics.DEFAULT_CAPACITY;
            new ArrayList();
            SourceMetrics sourceMetrics = new SourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            metricsBuilder.sourceMetrics.add(sourceMetrics);
        }
        long now = store.clock.getTime();
        SQLiteDatabase database = store.getDatabase();
        // The last-upload read runs in a transaction that is always ended in finally, so a failing
        // query does not leave the database inside a transaction.
        database.beginTransaction();
        UploadWindow uploadWindow;
        try {
            uploadWindow = (UploadWindow) EventStore.readCursor(
                    database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]),
                    new UploadWindowReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        metricsBuilder.window = uploadWindow;
        long pageCount = store.getPageCount();
        // Used size is page size times page count, e.g. 4096 bytes × 250 pages = 1,024,000 bytes,
        // reported against the StoreConfig.DEFAULT limit.
        long usedBytes = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxBytes = StoreConfig.DEFAULT.maxStorageSizeBytes;
        StorageUsage storageUsage = new StorageUsage(usedBytes, maxBytes);
        metricsBuilder.storeMetrics = new StoreMetrics(storageUsage);
        metricsBuilder.appName = store.nameSupplier.get();
        // sourceMetrics is wrapped as an unmodifiable view, so later additions to the builder's
        // list appear in this report.
        return new MetricsReport(metricsBuilder.window, Collections.unmodifiableList(metricsBuilder.sourceMetrics), metricsBuilder.storeMetrics, metricsBuilder.appName);
    }

    /**
     * Splash role: logs ad_paid against the manager's application, then the revenue with the
     * activity's application context and the adapter class name of the loaded ad.
     */
    @Override
    public final void onPaidEvent(AdValue value) {
        SplashAdLoadCallback loadCallback = (SplashAdLoadCallback) this.store;
        Context context = (Activity) this.eventsByKey;
        AppOpenAd ad = (AppOpenAd) this.metricsBuilder;
        AppOpenAdManager appOpenManager = loadCallback.appOpenManager;
        SdkUtils.logAdEvent(appOpenManager.application, "open_app", "openAd", "ad_paid", appOpenManager.adUnitId);
        SdkUtils.logPaidEvent(context.getApplicationContext(), value, loadCallback.appOpenManager.adUnitId, ad.getResponseInfo().getMediationAdapterClassName(), "app_open");
    }
}
