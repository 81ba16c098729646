/*
 * A WorkManager job that only writes a debug log line and reports success. It reads no input and
 * produces no output data.
 */
package renvalor.in.android_01.accurate.heraschool.FCM;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {

    private static final String TAG = "MyWorker";

    public MyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @Override
    public Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");

        // Returning success marks the job as finished, so WorkManager does not retry it.
        return Result.success();
    }
}
