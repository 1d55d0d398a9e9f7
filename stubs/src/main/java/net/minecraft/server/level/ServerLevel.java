// Host stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}
}
