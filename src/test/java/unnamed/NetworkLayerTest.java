/*
 * Drives the repository's login and user-info calls against a local backend server started for
 * each test, recording each wrapped callback in an Answer. setUp points the client at the server
 * through a system property, clears the stored token and subscribes this test to the event bus;
 * tearDown undoes the subscription and stops the server. The await helper polls and drains the
 * main looper so answers delivered there arrive. The tests then check codes, messages, the stored
 * token and logout events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrezo.driver.model.HttpResultBean;
import com.belrezo.driver.model.UserBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The network layer (DriverRepository, ApiService, HttpCallbackWrapper) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private BackendServer server;
    /**
     * Counts logout events posted on the default event bus while this test is subscribed.
     */
    private int logoutEvents;

    /** Records the answer of one call. */
    private static class Answer implements HttpCallback<Object> {
        /**
         * Stays null until either callback runs; await treats a non-null code as the answer having
         * arrived.
         */
        Integer code;
        String msg;
        Object data;

        @Override
        public void onSuccess(int code, Object data) {
            this.code = code;
            this.data = data;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Read by the client to reach this server, so it is set before the first call of each
        // test.
        System.setProperty("belrezo.baseUrl", server.url());
        // An empty token starts every test logged out; the wrong-password test expects it still
        // empty after its failed login.
        ObjectCacheUtils.put("token", "");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logoutEvents++;
    }

    /** The call runs on an io thread and answers on the main looper: wait for it. */
    private static Answer await(Answer answer) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms, about ten seconds, and idles the main looper each
        // round so queued callbacks run.
        for (int i = 0; i < 1000 && answer.code == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", answer.code);
        return answer;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void passwordLoginStoresTheTokenAndSendsItOnTheNextCall() throws Exception {
        Answer login = new Answer();
        DriverRepository.getInstant().login(true, "13800000001", "Abc12345", new HttpCallbackWrapper<>(login));
        assertEquals(200, (int) await(login).code);
        // getInfo (chained after the login) needs the token: it answers with the user's role.
        assertEquals("driver", ((HttpResultBean<UserBean>) login.data).getData().getRoles().get(0));
        // The login stores the token in the cache with a Bearer prefix, and the following
        // getUserInfo call must succeed with it.
        assertTrue(ObjectCacheUtils.getString("token").startsWith("Bearer "));

        Answer next = new Answer();
        DriverRepository.getInstant().getUserInfo(new HttpCallbackWrapper<>(next));
        assertEquals(200, (int) await(next).code);
    }

    @Test
    public void wrongPasswordReachesOnFailureWithTheServerMessage() throws Exception {
        Answer login = new Answer();
        DriverRepository.getInstant().login(true, "13800000001", "Wrong1234", new HttpCallbackWrapper<>(login));
        assertEquals(500, (int) await(login).code);
        // onFailure receives the message the server sent, together with its 500 code.
        assertEquals("用户名或密码错误", login.msg);
        assertEquals("", ObjectCacheUtils.getString("token"));
    }

    @Test
    public void unknownTokenGives401AndPostsLogoutEvent() throws Exception {
        // The server does not know this token, so it answers 401, and exactly one LogoutEvent must
        // reach onLogout.
        ObjectCacheUtils.put("token", "Bearer expired");
        Answer info = new Answer();
        DriverRepository.getInstant().getUserInfo(new HttpCallbackWrapper<>(info));
        assertEquals(401, (int) await(info).code);
        assertEquals(1, logoutEvents);
    }
}
