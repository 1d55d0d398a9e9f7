// Host stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity entity;

	/**
	 * The type is dropped here, unlike the game, which keeps it.
	 */
	public DamageSource(Holder<DamageType> type, Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}
}
