/*
 * Persists the command's protection level as its constant name in a text file in the loader's
 * config directory. load parses it back and falls back to the config default on a missing or
 * unreadable file or an unknown name; save writes the name back.
 */
package zaltalor.notrampling.data;

import zaltalor.notrampling.NoCropTrampling;
import zaltalor.notrampling.command.TramplingProtectionCommand;
import zaltalor.notrampling.config.TrampleProtection;

import net.fabricmc.loader.api.FabricLoader;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class DataManager {
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("no-trampling-data.txt");

    /** Takes the level saved by the last server stop, or the config's default where there is none. */
    public static void load() {
        try {
            // trim drops a trailing newline left by hand edits; valueOf is case-sensitive, so
            // "full" falls back to the default.
            TramplingProtectionCommand.protectionLevel = TrampleProtection.valueOf(Files.readString(FILE).trim());
        } catch (IOException | IllegalArgumentException e) {
            NoCropTrampling.LOGGER.error("No saved trampling protection level in {}, using the config's default", FILE, e);
            TramplingProtectionCommand.protectionLevel = NoCropTrampling.CONFIG.defaultProtectionLevel;
        }
    }

    public static void save() {
        try {
            Files.writeString(FILE, TramplingProtectionCommand.protectionLevel.name());
        } catch (IOException e) {
            NoCropTrampling.LOGGER.error("Could not save the trampling protection level to {}", FILE, e);
        }
    }
}
