// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	public String lastMessage;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	/**
	 * Records the text here, whereas the game's server player sends it to the client.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		lastMessage = message.getString();
	}

	public FoodData getFoodData() {
		return foodData;
	}
}
