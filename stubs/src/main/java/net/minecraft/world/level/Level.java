// Host stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	private static final Map<ResourceKey<?>, Holder<?>> HOLDERS = Map.of(DamageTypes.PLAYER_ATTACK, Holder.direct(new DamageType()));
	protected final List<Entity> entities = new ArrayList<>();
	// "sound <id>" and "event <type> <data>", in order
	public final List<String> played = new ArrayList<>();

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		return entities.stream().filter(e -> entityClass.isInstance(e) && area.contains(e.position())).map(entityClass::cast).filter(filter).toList();
	}

	public <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		return (Holder<T>) Objects.requireNonNull(HOLDERS.get(key), "Missing key");
	}

	public boolean isClientSide() {
		// Always false here; the game returns true for client worlds.
		return false;
	}

	/**
	 * Only records it here; the game's server level broadcasts it to nearby players.
	 */
	public void levelEvent(int type, BlockPos pos, int data) {
		played.add("event " + type + " " + data);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		played.add("sound " + sound.getLocation());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
