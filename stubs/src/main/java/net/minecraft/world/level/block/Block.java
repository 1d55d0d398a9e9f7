// Host stand-in.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private static final List<BlockState> STATES = new ArrayList<>();
	private final BlockState defaultState = new BlockState();

	Block() {
		STATES.add(defaultState);
	}

	/**
	 * Ids follow block creation order here, not the game's block state registry.
	 */
	public static int getId(BlockState state) {
		return STATES.indexOf(state);
	}

	public final BlockState defaultBlockState() {
		return defaultState;
	}
}
