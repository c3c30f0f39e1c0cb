/*
 * Runs under Robolectric and checks that every generated resource id maps back to its own name,
 * that the drawables load and a few fixed values match, and that the app info and the video
 * layouts use the expected resources.
 */
package com.SolriZa.CodeNameStrikeTeam;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void build() throws Exception {
        var res = app.getResources();
        // Every nested R class holds static int fields, so getInt(null) reads each id without an
        // instance.
        for (var type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals("com.SolriZa.CodeNameStrikeTeam:" + type.getSimpleName() + "/" + field.getName(), res.getResourceName(id));
                // Loading each drawable makes any resource that fails to load fail the test.
                if (type == R.drawable.class) res.getDrawable(id, null);
            }
        }
        assertEquals(" seconds", res.getString(R.string.unityads_skip_video_suffix));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
        assertEquals(1, res.getInteger(R.integer.google_play_services_version));
        // Opening and closing the parser checks that the XML resource exists.
        res.getXml(R.xml.file_paths).close();
    }

    @Test
    public void start() {
        var info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void videoScreens() throws Exception {
        var inflater = LayoutInflater.from(app);
        var play = inflater.inflate(R.layout.unityads_view_video_play, null);
        var pause = inflater.inflate(R.layout.unityads_button_pause, null);
        inflater.inflate(R.layout.unityads_view_video_paused, null);
        // Ids whose name contains "Pause" must be in the pause layout and all others in the play
        // layout; the paused layout is only inflated.
        for (var field : R.id.class.getFields()) {
            var view = field.getName().contains("Pause") ? pause : play;
            assertNotNull(view.findViewById(field.getInt(null)));
        }
    }
}
