package com.zenratia.acceleratedrecoiling.api;

/**
 * Implementations write into caller-supplied arrays starting at offset, rather than returning new
 * ones.
 */
public interface ICustomBB {
    void extractionBoundingBox(double[] outDoubles, int offset, double maxDimSum);

    void extractionPosition(double[] outPos, int offset);
}
