// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private float health = 20;
	private DamageSource lastDamageSource;

	public LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect.value());
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return effects.get(effect.value());
	}

	/**
	 * Always replaces and returns true; the game merges with an existing instance.
	 */
	public boolean addEffect(MobEffectInstance instance) {
		effects.put(instance.getEffect().value(), instance);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return effects.remove(effect.value()) != null;
	}

	public float getHealth() {
		return health;
	}

	/**
	 * Not clamped here; the game keeps health between 0 and max health.
	 */
	public void setHealth(float health) {
		this.health = health;
	}

	public boolean hurt(DamageSource source, float amount) {
		health = Math.max(0, health - amount);
		lastDamageSource = source;
		return true;
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public AttributeMap getAttributes() {
		return attributes;
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}
}
