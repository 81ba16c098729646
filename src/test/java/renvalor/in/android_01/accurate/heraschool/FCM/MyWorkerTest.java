/*
 * Runs MyWorker once through WorkManager and expects it to reach SUCCEEDED.
 */
package renvalor.in.android_01.accurate.heraschool.FCM;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renvalor.in.android_01.accurate.heraschool.ApiTest;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest extends ApiTest {

    @Test
    public void workManagerRunsItToSuccess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Must run before getInstance. The direct executor runs the work on the calling thread
        // instead of a background pool.
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(Runnable::run).build());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(MyWorker.class);
        WorkManager.getInstance(context).enqueue(request);
        // waitFor keeps idling the main looper, so state changes posted there get through.
        waitFor(() -> state(context, request) == WorkInfo.State.SUCCEEDED);
        assertEquals(WorkInfo.State.SUCCEEDED, state(context, request));
    }

    private static WorkInfo.State state(Context context, OneTimeWorkRequest request) {
        try {
            // getWorkInfoById returns a future; get() blocks until the info is ready. Any failure
            // is rethrown as an assertion error so the test fails with its cause.
            return WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
