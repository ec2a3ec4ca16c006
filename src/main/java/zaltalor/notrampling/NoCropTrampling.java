/*
 * Sets the mod up once at startup. It registers a Gson-serialized config and keeps its loaded
 * object in a static field, then calls DataManager.load and schedules DataManager.save for when
 * the server stops. It also registers the protection command with the command callback.
 */
package zaltalor.notrampling;

import zaltalor.notrampling.command.TramplingProtectionCommand;
import zaltalor.notrampling.config.NoCropTramplingConfig;
import zaltalor.notrampling.data.DataManager;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NoCropTrampling implements ModInitializer {
    public static final String MOD_ID = "no-trampling";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize runs; other code, such as the farmland mixin, reads it directly.
     */
    public static NoCropTramplingConfig CONFIG;

    @Override
    public void onInitialize() {

        // AutoConfig needs the class registered before getConfigHolder can return its holder.
        AutoConfig.register(NoCropTramplingConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(NoCropTramplingConfig.class).getConfig();

        DataManager.load();
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> DataManager.save());

        CommandRegistrationCallback.EVENT.register(TramplingProtectionCommand::register);
    }
}
