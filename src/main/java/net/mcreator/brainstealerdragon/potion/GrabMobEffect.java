/*
 * Neutral effect with a fixed colour and no overrides; the player holds it while grabbing.
 */
package net.mcreator.brainstealerdragon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class GrabMobEffect extends MobEffect {
	public GrabMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10092544);
	}
}
