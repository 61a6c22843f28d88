package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.belrezo.driver.model.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Rules the screens rest on: cache defaults before login, the activity stack, and picked pictures
 * as files distinct from the add tile.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppManager.getAppManager().register(app);
        ObjectCacheUtils.init(app);
    }

    @Test
    public void missingCacheKeysReadAsDefaults() {
        assertEquals("", ObjectCacheUtils.getString("userType"));
        assertFalse(ObjectCacheUtils.getBoolean("isLogin"));
        assertTrue(ObjectCacheUtils.getBoolean("isAgreeUserAgreementPrivate", true));
        assertNull(ObjectCacheUtils.getObj("userInfo", UserInfoBean.class));
    }

    @Test
    public void currentActivityIsTheNewestOneAlive() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), AppManager.getAppManager().currentActivity());

        second.pause().stop().destroy();
        assertSame(first.get(), AppManager.getAppManager().currentActivity());
    }

    @Test
    public void pickedPicturesAreFilesNotTheAddTile() throws Exception {
        Uri content = Uri.parse("content://media/external/images/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(content, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent data = new Intent();
        ClipData clip = ClipData.newRawUri(null, Uri.fromFile(new File("/sdcard/a.jpg")));
        clip.addItem(new ClipData.Item(content));
        data.setClipData(clip);
        PictureSelectHelper.maxCount = 9; // as after a choose of up to 9 (it stays from the last choose of any test)

        List<String> paths = PathResultUtils.obtainPathResult(data);

        assertEquals("/sdcard/a.jpg", paths.get(0));
        assertEquals(3, Files.readAllBytes(new File(paths.get(1)).toPath()).length);
        for (String path : paths) {
            assertNotEquals(AppConstants.ADD_PIC, path);
        }
    }
}
