// Stand-in for Google Fit's Bucket: one time slice of a read, with its data set.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class Bucket {
    private final long startMillis;
    private final long endMillis;
    private final DataType dataType;
    private final DataSet dataSet;

    /**
     * This bucket holds one data set, whereas a Google Fit bucket can hold several, one per data
     * type.
     */
    public Bucket(long startMillis, long endMillis, DataType dataType, DataSet dataSet) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.dataType = dataType;
        this.dataSet = dataSet;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public DataSet getDataSet(DataType type) {
        return type == dataType ? dataSet : null;
    }
}
