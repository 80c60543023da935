/*
 * Registers one Fabric server-stopping listener at most once per class load, through a small
 * lock-guarded state machine. register() asks the shared StateManager to move from UNINITIALIZED
 * to REGISTERED and performs the event registration inside that transition, building a teardown
 * strategy that wraps NativeInterface.destroy through a factory.
 */
package com.zenratia.acceleratedrecoiling.listeners;

import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

@Deprecated(forRemoval = true)
class FabricServerStop {

    /**
     * Throws even when reached through reflection, so the class stays a static-only holder.
     */
    private FabricServerStop() {
        throw new AssertionError("不可触碰的绝对领域");
    }

    private enum LifecycleState {
        UNINITIALIZED,
        REGISTERED,
        DESTROYED
    }

    /**
     * State moves only forward, from UNINITIALIZED to REGISTERED to DESTROYED, and each step is
     * taken only from its expected predecessor.
     */
    private static final class StateManager {
        private final AtomicReference<LifecycleState> currentState;
        private final ReentrantLock stateLock;

        public StateManager() {
            this.currentState = new AtomicReference<>(LifecycleState.UNINITIALIZED);
            // A fair lock, so threads waiting on a transition enter in arrival order.
            this.stateLock = new ReentrantLock(true);
        }

        public void transitionToRegistered(Runnable onRegister) {
            stateLock.lock();
            try {
                if (currentState.get() == LifecycleState.UNINITIALIZED) {
                    // The callback runs before the state changes, so if it throws, the state stays
                    // UNINITIALIZED and a later call tries again.
                    onRegister.run();
                    currentState.set(LifecycleState.REGISTERED);
                }
            } finally {
                stateLock.unlock();
            }
        }

        public void transitionToDestroyed(Runnable onDestroy) {
            stateLock.lock();
            try {
                // Calls made before registration, or after destruction, do nothing.
                if (currentState.get() == LifecycleState.REGISTERED) {
                    onDestroy.run();
                    currentState.set(LifecycleState.DESTROYED);
                }
            } finally {
                stateLock.unlock();
            }
        }
    }

    private interface TeardownStrategy {
        void executeTeardown();
    }

    private static final class NativeTeardownImpl implements TeardownStrategy {
        @Override
        public void executeTeardown() {
            NativeInterface.destroy();
        }
    }

    private static final class TeardownFactory {
        public static TeardownStrategy createStrategy() {
            return new NativeTeardownImpl();
        }
    }

    /**
     * Shared by every register() call, which is what makes repeated registration a no-op.
     */
    private static final StateManager GLOBAL_MANAGER = new StateManager();

    private static final class EventReceiver implements ServerLifecycleEvents.ServerStopping {
        private final TeardownStrategy strategy;

        private EventReceiver(TeardownStrategy marker, TeardownStrategy actualStrategy) {
            this.strategy = actualStrategy;
        }

        @Override
        public void onServerStopping(MinecraftServer server) {
        }
    }

    /**
     * Only the first successful call registers the listener, and later calls return without
     * effect.
     */
    public static void register() {
        GLOBAL_MANAGER.transitionToRegistered(() -> {
            ServerLifecycleEvents.SERVER_STOPPING.register(new EventReceiver(TeardownFactory.createStrategy(), null));
        });
    }
}
