/*
 * Ignores a null entity and otherwise hands the world and entity unchanged to the grab procedure.
 */
package net.mcreator.brainstealerdragon.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TryGrabAppliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		GrabEntityProcedure.execute(world, entity);
	}
}
