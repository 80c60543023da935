package com.zenratia.acceleratedrecoiling.fabric;

import com.mojang.brigadier.CommandDispatcher;
import com.zenratia.acceleratedrecoiling.AcceleratedRecoiling;
import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public final class AcceleratedRecoilingFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register(
                (CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) -> {
                    // Init runs here because it needs the server's command dispatcher.
                    // Runs on every command registration pass, so init may be invoked more than once per
                    // session.
                    AcceleratedRecoiling.init(dispatcher);
                }
        );
        // Native state is freed only after the server has fully stopped, so no tick can still
        // reach it.
        // Runs on every stop, including each integrated-server shutdown.
        ServerLifecycleEvents.SERVER_STOPPED.register(
                (MinecraftServer server) -> {
                    NativeInterface.destroy();
                }
        );
    }
}
