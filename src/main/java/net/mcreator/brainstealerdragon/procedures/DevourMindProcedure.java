/*
 * Runs the mind-devour step on a victim that carries CAUGHT_CREATURE. Every living entity with
 * MIND_DEVOURING in a cube of side 10 around the victim deals it 20 damage. The victim's remaining
 * health then picks one of two outcomes. If it lives, it is weakened and slowed, and the devourers
 * are released with a message. If it dies, the devourers are released too, and tagged victims also
 * reward them. Both outcomes end with a sound and a level event at the victim.
 */
package net.mcreator.brainstealerdragon.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brainstealerdragon.init.BrainStealerDragonModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class DevourMindProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the entity passed in is the caught victim, and every later step
		// acts on entities near it.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.hasEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE))) {
			{
				final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
				// The cube of side 10 is centred on the victim's feet and sorted nearest first,
				// and the victim itself is part of the search.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof LivingEntity _livEnt20 && _livEnt20.hasEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING))) {
						// Each devourer in range deals 20 damage credited to itself, so the
						// victim's health afterwards decides which branch runs below.
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.PLAYER_ATTACK), entityiterator), 20);
					}
				}
			}
			// Health is read after the damage, so a victim at 30 that takes the full 20 keeps 10
			// and survives, while one at 15 drops to 0 and is devoured. The -1 fallback cannot
			// apply here, because the outer check already proved the entity is living.
			if ((entity instanceof LivingEntity _livEnt30 ? _livEnt30.getHealth() : -1) > 0) {
				{
					final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _livEnt40 && _livEnt40.hasEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING);
							// Amplifiers 2 and 1 give Weakness III and Slowness II for 180 ticks
							// (9 seconds), and they are added again for each devourer found.
							if (entity instanceof LivingEntity _entity)
								if (!_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 180, 2));
							if (entity instanceof LivingEntity _entity)
								if (!_entity.level().isClientSide())
									_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 180, 1));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.GRAB);
							if (entityiterator instanceof Player _player)
								if (!_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("§eYou tried to devour " + entity.getDisplayName().getString() + "'s mind, but victim survived."), true);
							// Clearing CAUGHT_CREATURE ends the hold, because the player tick
							// handler only pulls entities that still carry it.
							if (entity instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE);
						}
					}
				}
			} else {
				{
					final Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof LivingEntity _livEnt74 && _livEnt74.hasEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING))) {
							// The devourer loses both its effects even when the victim's type is
							// untagged.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.MIND_DEVOURING);
							if (entityiterator instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.GRAB);
							if (entity instanceof LivingEntity _entity)
								_entity.removeEffect(BrainStealerDragonModMobEffects.CAUGHT_CREATURE);
							// Only entity types in this tag grant rewards, so an untagged victim
							// ends the hold with no reward and no message.
							if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("dragonsurvival:has_good_brain")))) {
								if (entityiterator instanceof LivingEntity _entity)
									if (!_entity.level().isClientSide())
										_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 400, 0, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
								if (entityiterator instanceof Player _player)
									_player.getFoodData().setSaturation((entityiterator instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0) + 20);
								if (entityiterator instanceof Player _player)
									_player.getFoodData().setFoodLevel(((entityiterator instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0)) + 20);
								if (world instanceof ServerLevel _level)
									_level.addFreshEntity(new ExperienceOrb(_level, entity.getX(), entity.getY(), entity.getZ(), 12));
								if (entityiterator instanceof Player _player)
									if (!_player.level().isClientSide())
										_player.displayClientMessage(Component.literal("§aYou've devoured " + entity.getDisplayName().getString() + "'s mind. Yum!"), true);
							}
						}
					}
				}
			}
			// The sound plays only on the server, and a null player means no nearby listener is
			// left out.
			if (world.isClientSide() == false && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.evoker_fangs.attack")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Raises level event 2001 at the victim's block with the nether wart block's state id,
			// and this happens in both outcomes.
			world.levelEvent(2001, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), Block.getId(Blocks.NETHER_WART_BLOCK.defaultBlockState()));
		}
	}
}
