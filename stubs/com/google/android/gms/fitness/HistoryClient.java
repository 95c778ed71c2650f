// Stand-in for Google Fit's HistoryClient: reads the recorded steps into one bucket per time slice
// of the request; a record falls in the slice where it starts.
package com.google.android.gms.fitness;

import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    private final SharedPreferences history;
    private final GoogleSignInAccount account;

    HistoryClient(SharedPreferences history, GoogleSignInAccount account) {
        this.history = history;
        this.account = account;
    }

    /**
     * The task returned here is already complete, whereas Google Fit answers later from its
     * service.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        TaskCompletionSource<DataReadResponse> source = new TaskCompletionSource<>();
        DataType type = request.getDataSource().getDataType();
        if (!account.getGrantedScopes().contains(type.getName())) {
            source.setException(new SecurityException("no permission to read " + type.getName()));
            return source.getTask();
        }
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long step = request.getBucketDuration(TimeUnit.MILLISECONDS);
        String records = history.getString(Fitness.STEPS, "");
        List<long[]> recorded = new ArrayList<>();
        for (String record : records.isEmpty() ? new String[0] : records.split(";")) {
            String[] parts = record.split(",");
            recorded.add(new long[] {Long.parseLong(parts[0]), Long.parseLong(parts[2])});
        }
        List<Bucket> buckets = new ArrayList<>();
        for (long from = start; from < end; from += step) {
            long to = Math.min(from + step, end);
            List<DataPoint> points = new ArrayList<>();
            for (long[] record : recorded) {
                // Example: with slices of 3,600,000 ms from 0, a record starting at 3,599,999
                // counts wholly in the first slice, however far it runs.
                if (record[0] >= from && record[0] < to) {
                    points.add(new DataPoint(type, (int) record[1]));
                }
            }
            buckets.add(new Bucket(from, to, type, new DataSet(points)));
        }
        source.setResult(new DataReadResponse(buckets));
        return source.getTask();
    }
}
