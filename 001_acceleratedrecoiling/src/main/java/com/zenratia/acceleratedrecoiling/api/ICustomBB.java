package com.zenratia.acceleratedrecoiling.api;

public interface ICustomBB {
    /**
     * Implementations write into data starting at index start; the caller must size the array.
     */
    public void extractionBoundingBox(double[] data, int start);
    public void extractionPosition(double[] data, int start);
}
