// Stand-in for the native collision library (GPU or CPU), which cannot be had here: keeps its open contexts.
package collision;

import java.util.HashSet;
import java.util.Set;

public final class CollisionLibrary {
    public static final Set<Long> open = new HashSet<>();
    private static long lastContext;

    public static synchronized long create(int gpuIndex, boolean useCPU, int gridSize, int maxCollision) {
        open.add(++lastContext);
        System.out.printf("native context %d opened: gpuIndex=%d useCPU=%b gridSize=%d maxCollision=%d%n",
                lastContext, gpuIndex, useCPU, gridSize, maxCollision);
        return lastContext;
    }

    public static synchronized void free(long context) {
        if (!open.remove(context)) {
            throw new IllegalStateException("native context " + context + " is not open");
        }
        System.out.println("native context " + context + " freed");
    }
}
