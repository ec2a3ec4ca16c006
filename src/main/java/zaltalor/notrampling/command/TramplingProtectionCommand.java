/*
 * Registers a permission-gated command that shows the current trampling protection level or sets
 * it through one subcommand per enum constant, keeping it in a static field that DataManager loads
 * and saves.
 */
package zaltalor.notrampling.command;

import zaltalor.notrampling.config.TrampleProtection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import java.util.Locale;

public class TramplingProtectionCommand {
    /**
     * Null until DataManager.load runs, so a query before that prints "null".
     */
    public static TrampleProtection protectionLevel;

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        LiteralArgumentBuilder<class_2168> command = class_2170.method_9247("tramplingprotection")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    context.getSource().method_9226(() -> class_2561.method_43470("Trampling protection is " + protectionLevel), false);
                    return 1;
                });

        // MOBS_ONLY becomes the literal "mobs_only"; Locale.ROOT keeps this lowercasing the same
        // in every system locale.
        for (TrampleProtection level : TrampleProtection.values()) {
            command.then(class_2170.method_9247(level.name().toLowerCase(Locale.ROOT))
                    .executes(context -> {
                        protectionLevel = level;
                        context.getSource().method_9226(() -> class_2561.method_43470("Trampling protection set to " + level), true);
                        return 1;
                    }));
        }

        dispatcher.register(command);
    }
}
