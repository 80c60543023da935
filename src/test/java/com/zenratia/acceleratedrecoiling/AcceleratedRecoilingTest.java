/*
 * Starts the mod through its Fabric and NeoForge entry points, checking through
 * CollisionLibrary.open that registration leaves one native context open and a server stop frees
 * it.
 */
package com.zenratia.acceleratedrecoiling;

import static collision.CollisionLibrary.open;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zenratia.acceleratedrecoiling.config.FoldConfig;
import com.zenratia.acceleratedrecoiling.fabric.AcceleratedRecoilingFabric;
import com.zenratia.acceleratedrecoiling.listeners.ServerStop;
import com.zenratia.acceleratedrecoiling.natives.NativeInterface;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import org.junit.jupiter.api.Test;

class AcceleratedRecoilingTest {
    /**
     * Fires Fabric's command registration event into a new dispatcher, as one server start would.
     */
    static CommandDispatcher<class_2168> registrationPass() {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        return dispatcher;
    }

    @Test
    void fabricStartsCommandAndStops() throws Exception {
        new AcceleratedRecoilingFabric().onInitialize();
        CommandDispatcher<class_2168> dispatcher = registrationPass();
        // A second pass must not open another context.
        registrationPass();
        assertEquals(1, open.size());
        // Saving the flag lets the check work from either start: false before means true after the
        // toggle.
        boolean fold = FoldConfig.fold;
        dispatcher.execute("acceleratedrecoiling fold", new class_2168());
        // The unknown word throws before any command runs, so fold stays flipped once.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("acceleratedrecoiling nope", new class_2168()));
        assertEquals(!fold, FoldConfig.fold);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(null);
        // A second stop must not throw, though the library's free rejects contexts no longer open.
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(null);
        assertTrue(open.isEmpty());
        // Registering again must open a fresh context; the last stop frees it for later tests.
        registrationPass();
        assertEquals(1, open.size());
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(null);
    }

    @Test
    void neoForgeListenersFreeOnStop() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(ServerStop.class);
        bus.register(com.zenratia.acceleratedrecoiling.neoforge.listeners.ServerStop.class);
        // Opening directly keeps this test independent of the Fabric one.
        NativeInterface.initialize();
        bus.post(new ServerStoppingEvent());
        assertTrue(open.isEmpty());
    }
}
