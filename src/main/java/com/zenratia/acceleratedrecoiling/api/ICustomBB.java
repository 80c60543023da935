/*
 * Declares methods that write an object's bounding box or position into a caller's double array,
 * starting at an offset.
 */
package com.zenratia.acceleratedrecoiling.api;

public interface ICustomBB {
    void extractionBoundingBox(double[] outDoubles, int offset, double maxDimSum);

    public void extractionBoundingBox(double[] data, int start);

    void extractionPosition(double[] outPos, int offset);
}
