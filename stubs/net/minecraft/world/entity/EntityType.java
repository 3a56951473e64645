// Stand-in for Minecraft's EntityType, not the real host.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.projectile.Arrow;

public class EntityType<T extends Entity> {
	public static final EntityType<Arrow> f_20548_ = new EntityType<>("arrow");
	public static final EntityType<Pufferfish> f_20516_ = new EntityType<>("pufferfish");
	private final String id;

	/**
	 * The real EntityType has no id-only constructor.
	 */
	public EntityType(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
