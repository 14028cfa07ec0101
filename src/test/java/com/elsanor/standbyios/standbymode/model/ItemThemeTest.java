/*
 * Checks that a theme's thumbnail lives at thumb/<themeId>.png under the app's files folder.
 * Asking for that file already creates the thumb folder. The reported path is the empty string
 * until a file exists there, and the file's absolute path afterwards.
 */
package com.elsanor.standbyios.standbymode.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemThemeTest {

    @Test
    public void thumbnailLivesUnderFilesThumbAndIsReportedOnlyOnceWritten() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ItemTheme theme = new ItemTheme(12, 3, "style 12", "link", "thumb", false);

        File file = theme.getThumbFile(context);
        assertEquals(new File(new File(context.getFilesDir(), "thumb"), "12.png"), file);
        assertTrue(file.getParentFile().isDirectory());
        assertEquals("", theme.getThumbPath(context));

        // Only the file's existence matters: an empty file is enough for its path to be reported.
        assertTrue(file.createNewFile());
        assertEquals(file.getAbsolutePath(), theme.getThumbPath(context));
    }
}
