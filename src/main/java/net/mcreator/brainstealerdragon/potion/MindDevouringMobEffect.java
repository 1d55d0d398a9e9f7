/*
 * Beneficial effect with a fixed colour and no overrides; the player holds it while devouring.
 */
package net.mcreator.brainstealerdragon.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class MindDevouringMobEffect extends MobEffect {
	public MindDevouringMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407668);
	}
}
