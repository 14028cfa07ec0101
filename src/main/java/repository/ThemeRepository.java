/*
 * Loads the theme catalog bundled in the app as a JSON array and turns each entry into an
 * ItemTheme. The work is deferred into an Observable, and a read or parse failure becomes that
 * stream's error.
 */
package repository;

import com.elsanor.standbyios.standbymode.model.ItemTheme;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The themes the home screen offers, read from the catalog assets/themes.json that ships in the
 * app. The asset is read through the class loader, which sees the app package, so no Context is
 * needed.
 */
public final class ThemeRepository {
    /**
     * Holds no state, so each subscription reads the catalog afresh.
     */
    public static final ThemeRepository INSTANCE = new ThemeRepository();

    private static final String CATALOG = "assets/themes.json";

    private ThemeRepository() {
    }

    /** Emits the whole catalog once, then completes; a missing or malformed catalog reaches onError. */
    public Observable<List<ItemTheme>> getThemes() {
        // fromCallable defers the read until subscription, runs it on whichever scheduler the
        // subscriber chooses, and repeats it for every subscriber.
        return Observable.fromCallable(this::readCatalog);
    }

    private List<ItemTheme> readCatalog() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = ThemeRepository.class.getClassLoader().getResourceAsStream(CATALOG)) {
            // getResourceAsStream returns null for an absent entry rather than throwing, hence the
            // explicit FileNotFoundException, which fromCallable turns into onError.
            if (in == null) {
                throw new FileNotFoundException(CATALOG);
            }
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1; a 20000-byte catalog takes reads of
            // 8192, 8192 and 3616 bytes.
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        }
        // The file must be a top-level JSON array in UTF-8; an empty array yields an empty list,
        // not an error.
        JSONArray entries = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        List<ItemTheme> themes = new ArrayList<>(entries.length());
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            // Each entry needs all six keys with the right types; one missing or mistyped key
            // throws JSONException and fails the whole list.
            themes.add(new ItemTheme(entry.getInt("themeId"), entry.getInt("category"), entry.getString("name"),
                    entry.getString("link"), entry.getString("thumb"), entry.getBoolean("isPro")));
        }
        return themes;
    }
}
