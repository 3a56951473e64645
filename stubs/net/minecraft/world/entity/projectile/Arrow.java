// Stand-in for Minecraft's Arrow, not the real host.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Arrow extends Entity {
	public Arrow(EntityType<? extends Arrow> type, Level level) {
		super(type, level);
	}
}
