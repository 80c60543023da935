/*
 * Listens for the server-stopping event and calls the native interface's destroy routine in
 * response.
 */
package com.zenratia.acceleratedrecoiling.neoforge.listeners;

import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;

@EventBusSubscriber(
        modid = "acceleratedrecoiling"
)
public class ServerStop {
    /**
     * Static, so the class-level subscriber registration can invoke it without an instance.
     */
    @SubscribeEvent
    public static void onServerStop(ServerStoppingEvent event) {
        NativeInterface.destroy();
    }
}
