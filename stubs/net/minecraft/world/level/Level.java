// Stand-in for Minecraft's Level, not the real host: a list of entities that prints each one added.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final Random random = new Random();
	public final List<Entity> entities = new ArrayList<>();
	public long gameTime;

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public Random m_5822_() {
		return random;
	}

	@Override
	public DifficultyInstance m_6436_(BlockPos pos) {
		// Ignores pos; the real level derives difficulty from world difficulty and local time.
		return new DifficultyInstance();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		System.out.println("[tick " + gameTime + "] " + entity);
		return entities.add(entity);
	}
}
