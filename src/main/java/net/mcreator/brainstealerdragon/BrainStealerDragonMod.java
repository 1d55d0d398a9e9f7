/*
 * Mod entry point whose constructor attaches the mod's effect register to the given mod event bus,
 * which binds the three effects that the tests and the example then read.
 */
package net.mcreator.brainstealerdragon;

import net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(BrainStealerDragonMod.MODID)
public class BrainStealerDragonMod {
	public static final String MODID = "brain_stealer_dragon";

	public BrainStealerDragonMod(IEventBus modEventBus) {
		BrainStealerDragonModMobEffects.REGISTRY.register(modEventBus);
	}
}
