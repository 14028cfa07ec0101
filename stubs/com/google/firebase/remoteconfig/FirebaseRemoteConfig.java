/*
 * Stand-in for Firebase Remote Config (an AAR, not served here). No Remote Config server is
 * reachable from this build: values come from the in-app defaults (an XML resource of
 * <entry><key/><value/></entry> pairs), and fetchAndActivate finishes without new values.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** As Remote Config reads booleans: "1", "true", "t", "yes", "y", "on" are true; anything else, or no value, is false. */
    public boolean getBoolean(String key) {
        String value = values.get(key);
        return value != null && value.trim().toLowerCase().matches("1|true|t|yes|y|on");
    }

    public Task setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Drops the settings, fetch interval included, where Remote Config keeps them for later
        // fetches.
        return new Task(null, null);
    }

    public Task setDefaultsAsync(int resourceId) {
        Map<String, String> defaults = new HashMap<>();
        // Parses on the caller's thread before the method returns, where Remote Config stores the
        // defaults in the background.
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText().trim());
                    key = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            return new Task(null, e);
        }
        values.putAll(defaults);
        return new Task(null, null);
    }

    public Task fetchAndActivate() {
        // Always fails without contacting a server, so listeners see an unsuccessful task.
        return new Task(null, new IOException("No Remote Config server is reachable; the defaults stay active."));
    }
}
