package com.zenratia.acceleratedrecoiling.fabric;

import com.zenratia.acceleratedrecoiling.AcceleratedRecoiling;
import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public final class AcceleratedRecoilingFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Server command registration callback
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            // Runs on every command registration pass, so init may be invoked more than once per
            // session.
            AcceleratedRecoiling.init(dispatcher);
        });

        // Native resources are released only once the server has fully stopped, so no tick can
        // still call into them; runs on every stop, including each integrated-server shutdown.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> NativeInterface.destroy());

    }
}
