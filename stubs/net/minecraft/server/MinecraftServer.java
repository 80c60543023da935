// Stand-in for Minecraft's server: main starts the Fabric mod, runs console commands, then stops.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2168;
import net.minecraft.class_2170;

public class MinecraftServer {
    /**
     * Minecraft's server class has no such main; this one starts the entrypoint named in
     * fabric.mod.json, runs stdin lines as commands, then fires both stop events.
     */
    public static void main(String[] args) throws Exception {
        try (InputStream json = MinecraftServer.class.getResourceAsStream("/fabric.mod.json")) {
            Matcher main = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(new String(json.readAllBytes()));
            main.find();
            ((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
        }
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.DEDICATED);
        class_2168 console = new class_2168();
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            try {
                dispatcher.execute(input.nextLine(), console);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
        }
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(server);
    }
}
