// Host stand-in.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB area, Predicate<? super T> filter);

	<T> Holder<T> holderOrThrow(ResourceKey<T> key);

	boolean isClientSide();

	void levelEvent(int type, BlockPos pos, int data);
}
