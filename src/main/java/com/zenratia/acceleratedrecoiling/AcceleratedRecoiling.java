/*
 * Opens the native collision context and registers an acceleratedrecoiling command whose fold and
 * useCPU words each flip a FoldConfig flag and report its new value.
 */
package com.zenratia.acceleratedrecoiling;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.zenratia.acceleratedrecoiling.config.FoldConfig;
import com.zenratia.acceleratedrecoiling.natives.NativeInterface;

import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class AcceleratedRecoiling {
    public static void init(CommandDispatcher<class_2168> dispatcher) {
        // Opening is skipped while a context is already open, so repeated init calls leave just
        // one.
        NativeInterface.initialize();
        // Each assignment flips its flag first, so feedback reports the value after the toggle.
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("acceleratedrecoiling")
                .then(LiteralArgumentBuilder.<class_2168>literal("fold").executes(context ->
                        feedback(context, "fold", FoldConfig.fold = !FoldConfig.fold)))
                .then(LiteralArgumentBuilder.<class_2168>literal("useCPU").executes(context ->
                        feedback(context, "useCPU", FoldConfig.useCPU = !FoldConfig.useCPU))));
    }

    private static int feedback(CommandContext<class_2168> context, String name, boolean value) {
        context.getSource().method_9226(() -> class_2561.method_43470(name + " = " + value), false);
        return 1;
    }
}
