/*
 * Harmful effect with a fixed colour and no overrides; grabbing puts it on the held creature.
 */
package net.mcreator.brainstealerdragon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CaughtCreatureMobEffect extends MobEffect {
	public CaughtCreatureMobEffect() {
		super(MobEffectCategory.HARMFUL, -6710887);
	}
}
