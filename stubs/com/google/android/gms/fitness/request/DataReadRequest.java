// Stand-in for Google Fit's DataReadRequest: an aggregated read of [start, end) in buckets of fixed time.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final DataSource dataSource;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        dataSource = builder.dataSource;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
        bucketMillis = builder.bucketMillis;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataSource dataSource;
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        /**
         * Ignored here; in Google Fit this also asks its servers, not only the device.
         */
        public Builder enableServerQueries() {
            return this;
        }

        /**
         * This stub checks nothing, whereas Google Fit's build rejects a request with no valid
         * time range.
         */
        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
