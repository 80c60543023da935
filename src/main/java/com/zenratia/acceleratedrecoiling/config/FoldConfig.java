/*
 * Process-wide mutable static settings; these initial values act as defaults until some code
 * reassigns them.
 */
package com.zenratia.acceleratedrecoiling.config;

public class FoldConfig {
    public static boolean fold = true;
    public static int gridSize = 10;
    public static int maxCollision = 32;
    public static int gpuIndex = 0;
    public static boolean useCPU = false;
}
