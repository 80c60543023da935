/*
 * initialize opens a context from FoldConfig's settings unless one is open; destroy frees it and
 * clears the handle, so repeats of either do nothing, and class-wide locking keeps racing callers
 * from opening two.
 */
package com.zenratia.acceleratedrecoiling.natives;

import collision.CollisionLibrary;
import com.zenratia.acceleratedrecoiling.config.FoldConfig;

/**
 * Holds the one open native context; 0 when none is open.
 */
public class NativeInterface {
    private static long context;

    public static synchronized void initialize() {
        if (context == 0) {
            context = CollisionLibrary.create(FoldConfig.gpuIndex, FoldConfig.useCPU, FoldConfig.gridSize, FoldConfig.maxCollision);
        }
    }

    public static synchronized void destroy() {
        if (context != 0) {
            CollisionLibrary.free(context);
            context = 0;
        }
    }
}
