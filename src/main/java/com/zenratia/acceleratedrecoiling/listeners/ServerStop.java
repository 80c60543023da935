/*
 * Calls NativeInterface.destroy from a NeoForge handler that runs when the server begins stopping.
 */
package com.zenratia.acceleratedrecoiling.listeners;

import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

/**
 * This annotation registers the static handler on the event bus for this mod id, so it needs no
 * manual registration.
 */
@EventBusSubscriber(
        modid = "acceleratedrecoiling"
)
public class ServerStop {
    public ServerStop(){}

    @SubscribeEvent
    public static void onServerStop(ServerStoppingEvent event) {
        NativeInterface.destroy();
    }
}
