// Stand-in for Google Fit's DataPoint: steps counted over one span of time.
package com.google.android.gms.fitness.data;

public final class DataPoint {
    private final DataType dataType;
    private final int steps;

    public DataPoint(DataType dataType, int steps) {
        this.dataType = dataType;
        this.steps = steps;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        return new Value(steps);
    }
}
