/*
 * Checks, under Robolectric, what the cache returns for keys never written and how the app manager
 * tracks the current activity. It also checks how picked pictures in an intent's clip data become
 * file paths, the JSON form of an error log record, and that the cipher changes even a three-byte
 * input. Before every test, setUp registers the application with the app manager and initialises
 * the cache.
 */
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

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Rules the screens rest on: cache defaults before login, the activity stack, and picked pictures
 * as files distinct from the add tile. Also the output of the log records and of the cipher.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Done before every test, so the activities built later are created under an application
        // already registered with the app manager.
        AppManager.getAppManager().register(app);
        ObjectCacheUtils.init(app);
    }

    @Test
    public void missingCacheKeysReadAsDefaults() {
        // Unset keys read as defaults: a string as the empty string, and a boolean as false unless
        // a default is passed, as with the agreement flag whose true comes back. An object reads
        // as null.
        assertEquals("", ObjectCacheUtils.getString("userType"));
        assertFalse(ObjectCacheUtils.getBoolean("isLogin"));
        assertTrue(ObjectCacheUtils.getBoolean("isAgreeUserAgreementPrivate", true));
        assertNull(ObjectCacheUtils.getObj("userInfo", UserInfoBean.class));
    }

    @Test
    public void currentActivityIsTheNewestOneAlive() {
        // Two activities are set up in order, and the later one must be reported as current.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), AppManager.getAppManager().currentActivity());

        // Driving the second activity through pause, stop and destroy removes it, so the first,
        // still alive, becomes current again.
        second.pause().stop().destroy();
        assertSame(first.get(), AppManager.getAppManager().currentActivity());
    }

    @Test
    public void pickedPicturesAreFilesNotTheAddTile() throws Exception {
        Uri content = Uri.parse("content://media/external/images/1");
        // The content URI is backed by three bytes, so the second returned path must name a
        // written file holding exactly those bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(content, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Intent data = new Intent();
        // The clip mixes a file URI, expected back as its plain path, with a content URI that has
        // no file path of its own.
        ClipData clip = ClipData.newRawUri(null, Uri.fromFile(new File("/sdcard/a.jpg")));
        clip.addItem(new ClipData.Item(content));
        data.setClipData(clip);
        // A choose of one picture in an earlier test of this JVM lowers the limit; this pick allows any number.
        PictureSelectHelper.maxCount = Integer.MAX_VALUE;

        List<String> paths = PathResultUtils.obtainPathResult(data);

        // The order follows the clip items: index 0 is the file URI and index 1 the file read from
        // the content stream.
        assertEquals("/sdcard/a.jpg", paths.get(0));
        assertEquals(3, Files.readAllBytes(new File(paths.get(1)).toPath()).length);
        // No returned path may equal the add-tile marker constant.
        for (String path : paths) {
            assertNotEquals(AppConstants.ADD_PIC, path);
        }
    }

    @Test
    public void errorRecordsAreWrittenUnderTheirType() throws Exception {
        // One error record is serialised as a JSON array whose element is itself a JSON string,
        // hence getString(0) followed by a second parse.
        String array = LogEntry.toJsonArray(Collections.singletonList(LogEntry.error("s1", "boom")));
        JSONObject record = new JSONObject(new JSONArray(array).getString(0));
        assertEquals("boom", record.getString("error"));
        // An error record carries its text under "error" and has no "info" key.
        assertFalse(record.has("info"));
    }

    @Test
    public void aShortInputIsEncryptedToo() {
        byte[] plain = {1, 2, 3};
        byte[] out = PaddedTeaCipher.encrypt(plain, "0123456789abcdef".getBytes());
        // Only the first three output bytes are compared with the input, so a three-byte plain
        // text must still come out altered, whatever length the output has.
        assertNotEquals(Arrays.toString(plain), Arrays.toString(Arrays.copyOf(out, plain.length)));
    }
}
