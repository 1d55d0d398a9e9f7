/*
 * Keeps grabbed entities in front of their holder on every player tick and lets sneaking end the
 * hold. A player with GRAB pulls each living entity with CAUGHT_CREATURE within a cube of side 10
 * to a point 1.5 blocks along their gaze. That point is raised by their scale attribute, and each
 * pulled entity is turned to face the holder. Sneaking strips CAUGHT_CREATURE and GRAB and reports
 * each release. GRAB is also cleared on sneak when no caught entity is near.
 */
package net.mcreator.brainstealerdragon.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerUpdateProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Forwards the tick event, the player's level and the player into the shared logic.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * This entry point serves callers without an event and passes null to the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// Unit vector of the direction the entity is looking in
		dx = Math.cos((entity.getYRot() + 90) * (Math.PI / 180)) * Math.cos(entity.getXRot() * Math.PI / 180);
		dy = -1 * Math.sin(entity.getXRot() * Math.PI / 180);
		dz = Math.sin((entity.getYRot() + 90) * (Math.PI / 180)) * Math.cos(entity.getXRot() * Math.PI / 180);
		if ((entity instanceof LivingEntity _livEnt24 && _livEnt24.hasEffect(BrainStealerDragonModMobEffects.GRAB))) {
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// Every caught entity in range is pulled, not only the nearest one.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity _livEnt37 && _livEnt37.hasEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE))) {
						// The target is 1.5 blocks along the gaze from 0.5 above the feet, plus
						// 0.7 times the scale. At scale 1 with a level gaze, it sits 1.2 above the
						// feet and 1.5 ahead. Looking straight down gives 0.5 - 1.5 + 0.7 = -0.3.
						entityiterator
								.teleportTo(entity.getX() + dx * 1.5, entity.getY() + 0.5 + dy * 1.5 + (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(Attributes.SCALE) ? _livingEntity12.getAttribute(Attributes.SCALE).getValue() : 0) * 0.7, entity.getZ() + dz * 1.5);
						// Server players also get a connection teleport, which keeps their own
						// rotation.
						if (entityiterator instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(entity.getX() + dx * 1.5, entity.getY() + 0.5 + dy * 1.5 + (entity instanceof LivingEntity _livingEntity13 &&
									_livingEntity13.getAttributes().hasAttribute(Attributes.SCALE) ? _livingEntity13.getAttribute(Attributes.SCALE).getValue() : 0) * 0.7,
									entity.getZ() + dz * 1.5, entityiterator.getYRot(), entityiterator.getXRot());
						// Turns the caught entity to face a point 1.1 above the holder's feet.
						entityiterator.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY() + 1.1, entity.getZ()));
						// GRAB goes at the first release, but the loop does not check again, so
						// every caught entity in range is freed and reported.
						if (entity.isShiftKeyDown()) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE);
							if (entity instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.GRAB);
							if (entity instanceof Player _player)
								if (!_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("You released a " + entityiterator.getDisplayName().getString()), true);
						}
					}
				}
			}
		}
		// Clears GRAB on sneak even when no caught entity was in range.
		if (entity.isShiftKeyDown()) {
			if ((entity instanceof LivingEntity _livEnt63 && _livEnt63.hasEffect(BrainStealerDragonModMobEffects.GRAB))) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(BrainStealerDragonModMobEffects.GRAB);
			}
		}
	}
}
