/*
 * Checks ThemeRepository's catalog against the app's resources. getThemes() must emit one list and
 * complete, and every link and thumb must be an android.resource address naming a drawable that
 * exists. The listed category:themeId pairs must all be present, as must at least one theme in
 * each category from 1 to 8.
 */
package repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import com.elsanor.standbyios.standbymode.model.ItemTheme;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThemeRepositoryTest {

    @Test
    public void catalogOffersEveryThemeTheListMapsWithImagesShippedInTheApp() {
        // toList waits for completion, so a source that never completes would hang here, and more
        // than one emission fails the size check.
        List<List<ItemTheme>> emissions = ThemeRepository.INSTANCE.getThemes().toList().blockingGet();
        assertEquals(1, emissions.size());
        Set<String> ids = new TreeSet<>();
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (ItemTheme theme : emissions.get(0)) {
            ids.add(theme.getCategory() + ":" + theme.getThemeId());
            for (String address : new String[] {theme.getLink(), theme.getThumb()}) {
                Uri uri = Uri.parse(address);
                assertEquals("android.resource", uri.getScheme());
                // getIdentifier returns 0 for a missing resource; the address host is used as the
                // package and its last path segment as the drawable name.
                assertNotEquals(address, 0, resources.getIdentifier(uri.getLastPathSegment(), "drawable", uri.getHost()));
            }
        }
        for (String mapped : new String[] {"1:2", "1:3", "1:4", "2:6", "2:7", "2:8", "2:9", "2:10", "3:12", "3:13",
                "3:14", "3:15", "3:16", "3:17", "3:18", "4:19", "4:20", "4:21", "4:22", "4:23", "4:24", "7:28", "8:29"}) {
            assertTrue(mapped, ids.contains(mapped));
        }
        for (int category = 1; category <= 8; category++) {
            final String prefix = category + ":";
            assertTrue(ids.stream().anyMatch(id -> id.startsWith(prefix)));
        }
    }
}
