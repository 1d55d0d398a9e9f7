/*
 * Declares the mod's three status effects in one deferred register for the mob effect registry,
 * keyed by the mod id, so each holder's id is that namespace plus its path, for example
 * brain_stealer_dragon:grab. The effect objects are built only once the register is attached to a
 * bus, and reading a holder's value before then throws.
 */
package net.mcreator.brainstealerdragon.init;

import net.mcreator.brainstealerdragon.BrainStealerDragonMod;
import net.mcreator.brainstealerdragon.potion.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.*;

public class BrainStealerDragonModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, BrainStealerDragonMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> GRAB = REGISTRY.register("grab", () -> new GrabMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CAUGHT_CREATURE = REGISTRY.register("caught_creature", () -> new CaughtCreatureMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> MIND_DEVOURING = REGISTRY.register("mind_devouring", () -> new MindDevouringMobEffect());
}
