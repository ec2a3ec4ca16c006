/*
 * Runs at the head of method_9554 of class_2344 and can cancel it. It chooses a protection level
 * from the config or from the command's stored level, then decides by entity type whether to
 * protect. When protecting, it cancels the original method and applies the damage itself.
 */
package zaltalor.notrampling.mixin;

import zaltalor.notrampling.NoCropTrampling;
import zaltalor.notrampling.command.TramplingProtectionCommand;
import zaltalor.notrampling.config.TrampleProtection;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2344;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2344.class)
public class FarmlandBlockMixin {

    /**
     * Cancels trampling on the server according to the configured or commanded protection level;
     * the entity still takes its fall damage.
     */
    @Inject(method = "method_9554", at = @At("HEAD"), cancellable = true)
    private void preventTrample(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, double fallDistance, CallbackInfo ci) {

        // On any world that is not a class_3218, the method returns and the original body runs
        // unchanged.
        if (!(world instanceof class_3218)) return;

        // When overrideGamerule is true, the config's defaultProtectionLevel wins and the
        // command's level is ignored.
        final TrampleProtection protection = NoCropTrampling.CONFIG.overrideGamerule
                ? NoCropTrampling.CONFIG.defaultProtectionLevel
                : TramplingProtectionCommand.protectionLevel;
        var shouldProtect = switch (protection) {
            case FULL -> true;
            // Under MOBS_ONLY, an instance of class_1657 gets false and is not protected; every
            // other entity is protected.
            case MOBS_ONLY -> !(entity instanceof class_1657);
            // Under PLAYERS_ONLY the check is reversed on class_1308. An entity that is neither
            // type is protected under both partial levels.
            case PLAYERS_ONLY -> !(entity instanceof class_1308);
            case NONE -> false;
        };

        if (!shouldProtect) return;

        ci.cancel();
        // Cancelling at HEAD skips the rest of the original body, so damage is applied here with
        // fallDistance and a multiplier of 1.0F.
        entity.method_5747(fallDistance, 1.0F, world.method_48963().method_48827());
    }
}
