/*
 * Config data stored under the mod ID; defaultProtectionLevel is what DataManager.load falls back
 * to when no saved level can be read.
 */
package zaltalor.notrampling.config;

import zaltalor.notrampling.NoCropTrampling;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

@Config(name = NoCropTrampling.MOD_ID)
public class NoCropTramplingConfig implements ConfigData {
    public boolean overrideGamerule = false;
    public TrampleProtection defaultProtectionLevel = TrampleProtection.FULL;
}
