package net.mcreator.brainstealerdragon.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Tries to grab the nearest living entity in front of the caster, then tags both sides with
 * effects that PlayerUpdateProcedure reads.
 */
public class GrabEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// Unit vector of the direction the entity is looking in
		dx = Math.cos((entity.getYRot() + 90) * (Math.PI / 180)) * Math.cos(entity.getXRot() * Math.PI / 180);
		// Pitch is positive when looking down, so dy is negated. Yaw 0 and pitch 0 give (0, 0, 1);
		// pitch 90 gives dy = -1.
		dy = -1 * Math.sin(entity.getXRot() * Math.PI / 180);
		dz = Math.sin((entity.getYRot() + 90) * (Math.PI / 180)) * Math.cos(entity.getXRot() * Math.PI / 180);
		// Probe point is 3 blocks along the look from 1.5 above the feet, minus 2.5. Level gaze
		// lands 1 block below the feet and 3 ahead. Skipped entirely while GRAB or MIND_DEVOURING
		// is active, and also when the cube holds only the caster. In both cases no message is sent.
		if (!((entity instanceof LivingEntity _livEnt111 && _livEnt111.hasEffect(BrainStealerDragonModMobEffects.GRAB)) || (entity instanceof LivingEntity _livEnt114 && _livEnt114.hasEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING)))
				&& !world.getEntitiesOfClass(LivingEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(entity.getX() + dx * 3, entity.getY() + 1.5 + dy * 3 - 2.5, entity.getZ() + dz * 3)).inflate(10 / 2d), e -> e != entity).isEmpty()) {
			// A side of 10 matches the cube checked above, so a match exists here. The
			// caster is left out. Each call repeats the same search.
			if (findEntityInWorldRange(world, LivingEntity.class, entity.getX() + dx * 3, (entity.getY() + 1.5 + dy * 3 - 2.5), entity.getZ() + dz * 3, 10, entity).getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("dragonsurvival:can_be_picked_up")))) {
				if (findEntityInWorldRange(world, LivingEntity.class, entity.getX() + dx * 3, (entity.getY() + 1.5 + dy * 3 - 2.5), entity.getZ() + dz * 3, 10, entity) instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BrainStealerDragonModMobEffects.CAUGHT_CREATURE, 400, 0, false, false));
				if (findEntityInWorldRange(world, LivingEntity.class, entity.getX() + dx * 3, (entity.getY() + 1.5 + dy * 3 - 2.5), entity.getZ() + dz * 3, 10, entity) instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 4, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(BrainStealerDragonModMobEffects.GRAB, 400, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					if (!_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 0, false, false));
				if (entity instanceof Player _player)
					if (!_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("You caught a " + findEntityInWorldRange(world, LivingEntity.class, entity.getX() + dx * 3, (entity.getY() + 1.5 + dy * 3 - 2.5), entity.getZ() + dz * 3, 10, entity).getDisplayName().getString() + " (Sneak to release)"), true);
				{
					final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					// Hits every caught creature within 10 blocks of the caster for 1, including
					// ones held by others. The damage is credited to the caster.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _livEnt154 && _livEnt154.hasEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE))) {
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entity), 1);
						}
					}
				}
			} else {
				// Only reached when the nearest entity lacks the can_be_picked_up tag.
				if (entity instanceof Player _player)
					if (!_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§eYou didn't catch it or you can't"), true);
			}
		}
	}

	/**
	 * Nearest entity of the class in a cube of side `range`, centred on the point, other than the caster. Null when none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range, Entity caster) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> e != caster)
				.stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}
}
